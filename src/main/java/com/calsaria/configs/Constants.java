/*
 * Gathers app-wide values in static fields: paging and timing numbers, product ID strings, key
 * names for stored user, location and flag entries, an avatar location, protocol version strings,
 * a JSON media type for OkHttp and provisioning route codes. Most fields are compile-time String
 * or int constants, but DEYE_AVATAR_PATH and JSON_Type are computed when the class is initialised,
 * and sAllComboDevicesList is a mutable list reached through a static reference. getProductIdList
 * collects every product ID constant into a fresh list on each call.
 */
package com.calsaria.configs;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class Constants {

    public static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * 3 * 1000 folds to 3000 at compile time because both operands are int literals.
     */
    public static final int DEFAULT_BANNER_SHOW_INTERVAL = 3 * 1000;

    //产品的id

    public static final String DYD_G25A3 = "8d52bc78f38511e89d4c00163e0c1b21";
    /**
     * Every product ID declared in this class, from here down to DYD_B12A3, is added exactly once
     * in getProductIdList, so a new product constant stays out of that list until it is added
     * there too.
     */
    public static final String DYD_D50B3 = "86cec9fc5c9811e8829100163e0f811e";
    public static final String DYD_U20A3 = "20eae2ea268511e8829100163e0f811e";
    public static final String DYD_X20A3 = "d74ab1167d9f11e8829100163e0f811e";
    public static final String DYD_W20A3 = "17ab051af38611e89d4c00163e0c1b21";
    public static final String DYD_T22A3 = "2c4bd0861c3011e89d4c00163e0c1b21";
    public static final String DYD_W20A3_JD = "06e8c86cca0811e99d4c00163e0c1b21";
    public static final String DYD_Z12A3 = "ff71de22187111e99d4c00163e0c1b21";
    public static final String DYD_Z20B3 = "1b351ce6187211e99d4c00163e0c1b21";
    public static final String DYD_Z20B3_QMX = "82547192d2a811e99d4c00163e0c1b21";
    public static final String F20C3 = "720618be0e4e11e99d4c00163e0c1b21";
    public static final String JD121EC = "b767729a234e11e8829100163e0f811e";
    public static final String JD201FC = "fcda68cc6a1211e8829100163e0f811e";
    public static final String DY_612S = "07dddba41c3011e8829100163e0f811e";
    public static final String DY_620S = "775bd87e9bfc11eb9b040242ac480009";
    public static final String DY6138A = "edd9a010778f11ed97500242ac480009";
    public static final String DY8138C = "246e3b9a779011ed9a5f0242ac480009";
    public static final String DY8138T = "be47762e6bc711eea54d0242ac480009";
    public static final String DY890C = "32c309aa779011ed8cf00242ac480009";
    public static final String DY890T = "764c37606bc711eea9b10242ac480009";

    public static final String TM208FC = "6f97c340a43011e7829100163e0f811e";
    public static final String TM208FC_QRCODE = "da6c02badc0911ec8c6a0242ac480009";
    /**
     * Unlike the hex IDs around it, this value is a readable tag, yet getProductIdList adds it
     * beside them, so a membership test against that list also accepts this string.
     */
    public static final String TM208FC_ERROR = "208FCqrcode";/**208fc多设备配网的绑定码*/


    /**智能通断器*/
    public static final String DYD_S12A3 = "db6707b2268911e8829100163e0f811e";
    public static final String DYD_V58A3 = "2b770cba268611e89d4c00163e0c1b21";
    public static final String DYD_N20A3 = "a3850ae49ea511e89d4c00163e0c1b21";


    /**循环扇*/
    public static final String DYD_LOOP_FAN = "2369e8c238a411e99d4c00163e0c1b21";


    /**双温除湿机 */
    public static final  String DYD_D50A3 = "c56f9e0c7d2b11e9829100163e0f811e";


    /**便携式除湿机 */
    public static final  String DYD_E12A3 = "c2c2d92c049f11e8829100163e0f811e";


    /**蓝牙-插座*/
    public static final String DJB_S10B_W = "c0343afa933811ea96a90242ac480009";


    public static final String DYD_6158EB = "441480dcf29611eca05a0242ac480009";

    public static final String DYD_RLS48A3 = "5ea0feae4b1111ebb73c0242ac480009";

    public static final String DYD_B12A3 = "e69a5f54983f11ec964d0242ac480009";



    public static final String APPID = "YOUR_APP_ID";





    /**
     * These are key names, not stored values; code that writes an entry and later reads it must
     * use the same constant, because lookup matches the exact text.
     */
    public static final String SP_CLIENT_ID = "sp_client_id"; //存储机子的id

    public static final String SP_CLIENT_ID_UPDATE = "sp_client_id_upload";

    public static final String SP_PUSH_IDS = "sp_push_ids";

    /**
     * Begins with a slash so it can be appended straight to DEYE_AVATAR_PATH, which has no
     * trailing slash; path + name gives <external storage>/deye/deye_img.jpg.
     */
    public static final String DEYE_AVATAR_NAME = "/deye_img.jpg";

    /**
     * Evaluated once during class initialisation by concatenating the File returned from
     * getExternalStorageDirectory, through its toString, with the folder name, so it is not a
     * compile-time constant like the literal keys around it.
     */
    public static final String DEYE_AVATAR_PATH = Environment.getExternalStorageDirectory() + "/deye";

    public static final String LOCAL_PROVINCE = "local_province";
    public static final String LOCAL_CITY = "local_city";
    public static final String LOCAL_AREA_CODE = "local_area_code";
    public static final String LOCAL_ADDRESS = "local_address";
    public static final String LOCAL_LAT = "local_lat";
    public static final String LOCAL_LON = "local_lon";

    public static final String DEYE_DEFAULT_TOKEN = "deye_default_token";

    public static final String USER_TKOEN = "user_token";
    public static final String USER_NAME = "user_name";
    public static final String USER_PASSWORD = "user_password";
    public static final String IS_REMEMBER_PASSWORD = "is_remember_password";
    public static final String USER_NICKNAME = "user_nickname";
    public static final String USER_CITY = "user_ciyt";
    public static final String HEAD_PORTRAIT = "head_portrait";
    public static final String ENDUSER_ID = "enduser_id";
    public static final String IS_COMBO = "is_combo";
    public static final String IS_CHANGED_DEVICE_NAME = "is_changed_device_name";

    public static final String IS_APP_FIRST_LOGIN = "is_app_first_login";

    public static final String HAS_UNREAD_MESSAGE = "has_unread_message";


    public static final String SHARE_DATA = "share_data";

    /**
     * The offline state is kept as a string, with SP_IS_OFFLINE_TRUE as the marker text for the
     * true case, so a check compares against that value with equals rather than reading a boolean.
     */
    public static final String SP_IS_OFFLINE = "isOffLine";
    public static final String SP_IS_OFFLINE_TRUE = "isOffLine_True";


    /**
     * Neither final nor filled anywhere in this class, so its contents come only from outside
     * code, and reassigning the field replaces the list for every reader.
     */
    public static List<String> sAllComboDevicesList = new ArrayList<>();

    public static final String PROTOCOL_VERSION  = "protocol_version";  //配网时app告知设备 protocol_version = wifi_V2.4 或者 protocol_version = combo_V1.0

        public static final String PROTOCOL_VERSION_WIFI  = "wifi_V2.4" ;  /**wifi设备 */
        public static final String PROTOCOL_VERSION_COMBO_V1  = "combo_V1.0" ;  /**combo设备 */

    /**
     * Built at class initialisation through OkHttp's MediaType.parse, which returns null instead
     * of throwing when the text is not a valid media type; with this well-formed text it holds
     * application/json with the UTF-8 charset.
     */
    public static final MediaType JSON_Type = MediaType.parse("application/json; charset=utf-8");



    /**是否同意隐私协议*/
    public static final String APP_PRIVACY_POLICY_DIALOG_SHOW_FLAG = "privacy_policy_dialog_show_flag";
    /**
     * As with the offline flag, consent is recorded as one of two distinct strings under the key
     * above, not as a boolean, so any other stored value matches neither case.
     */
    public static final String APP_PRIVACY_POLICY_DIALOG_SHOW_FLAG_TRUE = "privacy_policy_dialog_show_flag_true"; //表示同意了隐私协议
    public static final String APP_PRIVACY_POLICY_DIALOG_SHOW_FLAG_FALSE = "privacy_policy_dialog_show_flag_false";//表示没有同意隐私协议



    public static final String ADVERTISE_INFO_MSG = "advertise_info_msg";    /**bean*/



    /**   给配网的Tip  提供路由方式  WIfi路由和蓝牙路由*/

    public static final int PROVISIONED_SUCCESS_ROUTE_WIFI = 1;

    /**
     * The route codes start at 1, so 0, the default of an unset int field, matches neither route.
     */
    public static final int PROVISIONED_SUCCESS_ROUTE_BT = 2;



    /**
     * Allocates a new ArrayList on every call, so a caller may add or remove entries without
     * affecting any other caller; the result holds 33 strings in insertion order, and
     * contains(pid) finds an ID by String.equals.
     */
    public static  List<String> getProductIdList(){

        List<String> productIdList = new ArrayList<>();

        productIdList.add( Constants.JD201FC );  /**jd201fc*/
        productIdList.add( Constants.TM208FC );  /**208fc*/
        productIdList.add( Constants.TM208FC_QRCODE );  /**208fc-qr_coed*/
        productIdList.add( Constants.F20C3 );  /**f20c3  */
        productIdList.add( Constants.TM208FC_ERROR );
        productIdList.add( Constants.DY_612S );  /**612-s  */
        productIdList.add( Constants.DY_620S );  /** 620-s */
        productIdList.add( Constants.DYD_E12A3 );  /** 便携式除湿机 */
        productIdList.add( Constants.DYD_T22A3 );
        productIdList.add( Constants.DYD_U20A3 );
        productIdList.add( Constants.JD121EC );
        productIdList.add( Constants.DYD_V58A3 );
        productIdList.add( Constants.DYD_S12A3 );
        productIdList.add( Constants.DYD_D50B3 );
        productIdList.add( Constants.DYD_D50A3 );
        productIdList.add( Constants.DYD_X20A3 );
        productIdList.add( Constants.DYD_N20A3 );
        productIdList.add( Constants.DYD_G25A3 );
        productIdList.add( Constants.DYD_W20A3 );
        productIdList.add( Constants.DYD_Z12A3 );
        productIdList.add( Constants.DYD_Z20B3 );
        productIdList.add( Constants.DYD_Z20B3_QMX );
        productIdList.add( Constants.DYD_W20A3_JD );

        // These additions keep the insertion order shown here; nothing in this method sorts the
        // list or removes duplicates.
        productIdList.add( Constants.DYD_RLS48A3 );
        productIdList.add( Constants.DYD_B12A3 );
        productIdList.add( Constants.DYD_6158EB );
        
        productIdList.add( Constants.DY890C );
        productIdList.add( Constants.DY6138A );
        productIdList.add( Constants.DY8138C );
        productIdList.add( Constants.DY890T );
        productIdList.add( Constants.DY8138T );
        
        productIdList.add( Constants.DYD_LOOP_FAN );  /**循环扇  */


        productIdList.add( Constants.DJB_S10B_W );  /**蓝牙-插座  */



        // The list is returned as a plain mutable ArrayList, not a read-only view.
        return productIdList;
    }

}
