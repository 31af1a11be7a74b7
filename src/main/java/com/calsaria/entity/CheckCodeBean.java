package com.calsaria.entity;

/**
 * The answer to an SMS code check: meta.code, and data.token of the phone's session.
 */
public class CheckCodeBean extends LoginBean {
}
