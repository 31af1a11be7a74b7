/*
 * Holds one shared block of repeated multi-line Chinese text in a public static field, for callers
 * that need a long sample string.
 */
package com.calsaria.utils;

public class AppTestDataUtils {

    /**
     * Not final, so any caller can reassign it for everyone; lines are split by \n and each block
     * ends with a trailing space.
     */
    public static String testStr = "小宴追凉散，平桥步月回小宴追凉散，平桥步月回。\n" +
            "笙歌归院落，灯火下楼台笙歌归院落，灯火下楼台。\n" +
            "残暑蝉催尽，新秋雁戴来残暑蝉催尽，新秋雁戴来。\n" +
            "将何还睡兴，临卧举残杯将何还睡兴，临卧举残杯。 小宴追凉散，平桥步月回小宴追凉散，平桥步月回。\n" +
            "笙歌归院落，灯火下楼台笙歌归院落，灯火下楼台。\n" +
            "残暑蝉催尽，新秋雁戴来残暑蝉催尽，新秋雁戴来。\n" +
            "将何还睡兴，临卧举残杯将何还睡兴，临卧举残杯。 小宴追凉散，平桥步月回小宴追凉散，平桥步月回。\n" +
            "笙歌归院落，灯火下楼台笙歌归院落，灯火下楼台。\n" +
            "残暑蝉催尽，新秋雁戴来残暑蝉催尽，新秋雁戴来。\n" +
            "将何还睡兴，临卧举残杯将何还睡兴，临卧举残杯。 小宴追凉散，平桥步月回小宴追凉散，平桥步月回。\n" +
            "笙歌归院落，灯火下楼台笙歌归院落，灯火下楼台。\n" +
            "残暑蝉催尽，新秋雁戴来残暑蝉催尽，新秋雁戴来。\n" +
            "将何还睡兴，临卧举残杯将何还睡兴，临卧举残杯。 ";
}
