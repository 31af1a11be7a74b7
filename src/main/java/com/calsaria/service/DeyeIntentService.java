/*
 * Declares only a private SharedPrefsUtil field and no methods.
 */
package com.calsaria.service;

import io.synevia.sdk.fog.utils.SharedPrefsUtil;

public class DeyeIntentService {


    private SharedPrefsUtil sph;

}
