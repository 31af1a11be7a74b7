package com.calsaria.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaseUtilsWeekTest {

    @Test
    public void weekStringNamesTheUsualSetsWhateverTheOrder() {
        assertEquals("仅一次", BaseUtils.getWeekString(""));
        assertEquals("仅一次", BaseUtils.getWeekString(null));
        assertEquals("每天", BaseUtils.getWeekString("7,1,2,3,4,5,6"));
        assertEquals("工作日", BaseUtils.getWeekString("1,2,3,4,5"));
        assertEquals("周末", BaseUtils.getWeekString("7,6"));
        assertEquals("周一 周三 周日", BaseUtils.getWeekString("7,3,1"));
        assertEquals("07", BaseUtils.getTimeString("7"));
        assertEquals("30", BaseUtils.getTimeString("30"));
    }
}
