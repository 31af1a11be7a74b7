package com.calsaria.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One schedule of a device: the tasks of one group, an on task and/or an off task.
 */
public class SchedulerListBean {
    public List<SchedulerBean> list;

    public SchedulerListBean(ArrayList<SchedulerBean> list) {
        this.list = list;
    }

    /**
     * A task as the cloud keeps it: commands is JSON whose sys_switch is "1" (switch on) or "0"
     * (switch off) at hour:minute on the days of day_of_week; the cloud names it (name).
     */
    public static class SchedulerBean {
        public String name;
        public String group_id;
        public String device_id;
        public String commands;
        public String day_of_week;
        public String hour;
        public String minute;
        public String createtime;
        public boolean enable;
    }
}
