package com.calsaria.entity;

/**
 * A user of a device, as the cloud's member list gives it: role 1 or 2 is an admin, 3 a user the
 * device is shared with.
 */
public class UserBean {
    public String enduserid;
    public String nickname;
    public String avatar;
    public int role;
}
