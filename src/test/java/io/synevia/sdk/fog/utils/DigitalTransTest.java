package io.synevia.sdk.fog.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DigitalTransTest {
    @Test
    public void convertsTheEncodersPieces() {
        // the quilt dryer encoder converts its unused bytes as ""
        assertEquals(0, DigitalTrans.binaryToAlgorism(""));
        assertEquals(5, DigitalTrans.binaryToAlgorism("0101"));
        assertEquals("00001010", DigitalTrans.hexStringToBinary("0A"));
        assertEquals("1111", DigitalTrans.hexStringToBinary("F"));
        assertEquals("\u0007\u00ff", DigitalTrans.StringToAsciiString("07ff"));
    }
}
