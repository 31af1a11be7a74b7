/*
 * Turns an Android layout resource id and its inflated root view into the matching data binding
 * object. A resource id from R.layout is first mapped to a small local id through a sparse table.
 * A helper picked by that id's range of 50 then checks the root view's tag string and constructs
 * the binding class for that layout. getLayoutId works the other way, from a tag string back to
 * the resource id, and convertBrIdToString turns a binding variable id into its name. The three
 * static tables are filled once, when their class is first loaded, and are only read afterwards.
 */
package com.eldavan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldavan.databinding.AboutDeyeAtyBindingImpl;
import com.eldavan.databinding.ActionbarViewPurpleBindingImpl;
import com.eldavan.databinding.ActionbarViewScanBindingImpl;
import com.eldavan.databinding.ActionbarViewWhiteBindingImpl;
import com.eldavan.databinding.ActivityAdvertiseBindingImpl;
import com.eldavan.databinding.ActivityMessageBindingImpl;
import com.eldavan.databinding.ActivityMessageCenterBindingImpl;
import com.eldavan.databinding.ActivityWebviewBindingImpl;
import com.eldavan.databinding.AddSchedulerAtyBindingImpl;
import com.eldavan.databinding.BluetoothSearchAtyBindingImpl;
import com.eldavan.databinding.BluetoothSearchFailAtyBindingImpl;
import com.eldavan.databinding.BrokenNetworkBindingImpl;
import com.eldavan.databinding.CheckAppUpgradeAtyBindingImpl;
import com.eldavan.databinding.CleanAccountAtyBindingImpl;
import com.eldavan.databinding.ConfigNetConfirmAtyBindingImpl;
import com.eldavan.databinding.ConfigWifiInfoAtyBindingImpl;
import com.eldavan.databinding.DeviceBindListBindingImpl;
import com.eldavan.databinding.DeviceErrorInfoAtyBindingImpl;
import com.eldavan.databinding.DeviceInfoAtyBindingImpl;
import com.eldavan.databinding.DeviceShareQrCodeBindingImpl;
import com.eldavan.databinding.DeviceUserListBindingImpl;
import com.eldavan.databinding.DeyeDehumidifierBaseUiBindingImpl;
import com.eldavan.databinding.DeyeLoopFanBaseUiBindingImpl;
import com.eldavan.databinding.DeyeQuiltDryerBaseUiBindingImpl;
import com.eldavan.databinding.DeyeShopFrgBindingImpl;
import com.eldavan.databinding.DeyeShopItemBindingImpl;
import com.eldavan.databinding.EasylinkConfigNetAtyBindingImpl;
import com.eldavan.databinding.FragmentMessageLayoutBindingImpl;
import com.eldavan.databinding.GetVerificationCodeAtyBindingImpl;
import com.eldavan.databinding.HomeEquipmentFrgBindingImpl;
import com.eldavan.databinding.HomePageAtyBindingImpl;
import com.eldavan.databinding.HumidityInfoAtyBindingImpl;
import com.eldavan.databinding.HumidityRegulationLayoutBindingImpl;
import com.eldavan.databinding.LoginAtyBindingImpl;
import com.eldavan.databinding.MessageListHeaderViewBindingImpl;
import com.eldavan.databinding.ModifyPwdAtyBindingImpl;
import com.eldavan.databinding.ModifyUserNicknameBindingImpl;
import com.eldavan.databinding.NotificationItemBindingImpl;
import com.eldavan.databinding.PersonalCenterAtyBindingImpl;
import com.eldavan.databinding.PersonalCenterFrgBindingImpl;
import com.eldavan.databinding.PushMessageItemBindingImpl;
import com.eldavan.databinding.QuiltDryerTimeSetLayoutBindingImpl;
import com.eldavan.databinding.RegisterProtocolAtyBindingImpl;
import com.eldavan.databinding.ScanQrCodeAtyBindingImpl;
import com.eldavan.databinding.SchedulerListAtyBindingImpl;
import com.eldavan.databinding.SettingsAtyBindingImpl;
import com.eldavan.databinding.WelcomePageAtyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Local ids run from 1 to 54, in alphabetical order of layout name. No local id may be 0, because
 * 0 is what INTERNAL_LAYOUT_ID_LOOKUP.get returns for a resource id it does not hold, and
 * getDataBinder reads 0 as an unknown layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 for the reason above: a constant renumbered to 0 would make its layout
   * unreachable through getDataBinder, even with its put and its case in place.
   */
  private static final int LAYOUT_ABOUTDEYEATY = 1;

  private static final int LAYOUT_ACTIONBARVIEWPURPLE = 2;

  private static final int LAYOUT_ACTIONBARVIEWSCAN = 3;

  private static final int LAYOUT_ACTIONBARVIEWWHITE = 4;

  private static final int LAYOUT_ACTIVITYADVERTISE = 5;

  private static final int LAYOUT_ACTIVITYMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  private static final int LAYOUT_ADDSCHEDULERATY = 9;

  private static final int LAYOUT_BLUETOOTHSEARCHATY = 10;

  private static final int LAYOUT_BLUETOOTHSEARCHFAILATY = 11;

  private static final int LAYOUT_BROKENNETWORK = 12;

  private static final int LAYOUT_CHECKAPPUPGRADEATY = 13;

  private static final int LAYOUT_CLEANACCOUNTATY = 14;

  private static final int LAYOUT_CONFIGNETCOMPLETEATY = 15;

  private static final int LAYOUT_CONFIGNETCONFIRMATY = 16;

  private static final int LAYOUT_CONFIGWIFIINFOATY = 17;

  private static final int LAYOUT_DEVICEBINDLIST = 18;

  private static final int LAYOUT_DEVICEERRORINFOATY = 19;

  private static final int LAYOUT_DEVICEINFOATY = 20;

  private static final int LAYOUT_DEVICELISTATY = 21;

  private static final int LAYOUT_DEVICESHAREQRCODE = 22;

  private static final int LAYOUT_DEVICEUSERLIST = 23;

  private static final int LAYOUT_DEYEDEHUMIDIFIERBASEUI = 24;

  private static final int LAYOUT_DEYELOOPFANBASEUI = 25;

  private static final int LAYOUT_DEYEQUILTDRYERBASEUI = 26;

  private static final int LAYOUT_DEYESHOPFRG = 27;

  private static final int LAYOUT_DEYESHOPITEM = 28;

  private static final int LAYOUT_EASYLINKCONFIGNETATY = 29;

  private static final int LAYOUT_FRAGMENTMESSAGELAYOUT = 30;

  private static final int LAYOUT_GETVERIFICATIONCODEATY = 31;

  private static final int LAYOUT_HOMEEQUIPMENTFRG = 32;

  private static final int LAYOUT_HOMEPAGEATY = 33;

  private static final int LAYOUT_HUMIDITYINFOATY = 34;

  private static final int LAYOUT_HUMIDITYINFOATYBACKUP = 35;

  private static final int LAYOUT_HUMIDITYREGULATIONLAYOUT = 36;

  private static final int LAYOUT_LOGINATY = 37;

  private static final int LAYOUT_MESSAGELISTHEADERVIEW = 38;

  private static final int LAYOUT_MODIFYDEVICENAME = 39;

  private static final int LAYOUT_MODIFYPWDATY = 40;

  private static final int LAYOUT_MODIFYUSERNICKNAME = 41;

  private static final int LAYOUT_NOTIFICATIONITEM = 42;

  private static final int LAYOUT_PERSONALCENTERATY = 43;

  private static final int LAYOUT_PERSONALCENTERFRG = 44;

  private static final int LAYOUT_PUSHMESSAGEITEM = 45;

  private static final int LAYOUT_QUILTDRYERTIMESETLAYOUT = 46;

  private static final int LAYOUT_REGISTERPROTOCOLATY = 47;

  private static final int LAYOUT_SCANQRCODEATY = 48;

  private static final int LAYOUT_SCHEDULERLISTATY = 49;

  private static final int LAYOUT_SETPWDATY = 50;

  /**
   * 51 is the first id of the second chunk, since (51 - 1) / 50 = 1, so SETTINGSATY is dispatched
   * to internalGetViewDataBinding1 and not to the first helper. An id of 50 would still give (50 -
   * 1) / 50 = 0.
   */
  private static final int LAYOUT_SETTINGSATY = 51;

  private static final int LAYOUT_SETUPSOFTAPTIPATY = 52;

  private static final int LAYOUT_WELCOMEPAGEATY = 53;

  /**
   * 54 is the largest local id and equals the capacity requested for INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WIFIOTANETATY = 54;

  /**
   * Keys are R.layout resource ids, which are not dense. Values are the local ids 1..54 that the
   * switch statements use; 47 of them are put below, and the capacity of 54 covers them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each put ties one resource id to its local id. A layout left out here makes getDataBinder
    // return null for it, even when a helper has a case for it. A put whose local id has no case
    // in the chosen helper also ends in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_deye_aty, LAYOUT_ABOUTDEYEATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_view_purple, LAYOUT_ACTIONBARVIEWPURPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_view_scan, LAYOUT_ACTIONBARVIEWSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_view_white, LAYOUT_ACTIONBARVIEWWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertise, LAYOUT_ACTIVITYADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_scheduler_aty, LAYOUT_ADDSCHEDULERATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_search_aty, LAYOUT_BLUETOOTHSEARCHATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_search_fail_aty, LAYOUT_BLUETOOTHSEARCHFAILATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broken_network, LAYOUT_BROKENNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_app_upgrade_aty, LAYOUT_CHECKAPPUPGRADEATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_account_aty, LAYOUT_CLEANACCOUNTATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_net_confirm_aty, LAYOUT_CONFIGNETCONFIRMATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_wifi_info_aty, LAYOUT_CONFIGWIFIINFOATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_bind_list, LAYOUT_DEVICEBINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_error_info_aty, LAYOUT_DEVICEERRORINFOATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_info_aty, LAYOUT_DEVICEINFOATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_share_qr_code, LAYOUT_DEVICESHAREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_user_list, LAYOUT_DEVICEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deye_dehumidifier_base_ui, LAYOUT_DEYEDEHUMIDIFIERBASEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deye_loop_fan_base_ui, LAYOUT_DEYELOOPFANBASEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deye_quilt_dryer_base_ui, LAYOUT_DEYEQUILTDRYERBASEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deye_shop_frg, LAYOUT_DEYESHOPFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deye_shop_item, LAYOUT_DEYESHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.easylink_config_net_aty, LAYOUT_EASYLINKCONFIGNETATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_layout, LAYOUT_FRAGMENTMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_verification_code_aty, LAYOUT_GETVERIFICATIONCODEATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_equipment_frg, LAYOUT_HOMEEQUIPMENTFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_aty, LAYOUT_HOMEPAGEATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.humidity_info_aty, LAYOUT_HUMIDITYINFOATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.humidity_regulation_layout, LAYOUT_HUMIDITYREGULATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_aty, LAYOUT_LOGINATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_header_view, LAYOUT_MESSAGELISTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modify_pwd_aty, LAYOUT_MODIFYPWDATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modify_user_nickname, LAYOUT_MODIFYUSERNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_center_aty, LAYOUT_PERSONALCENTERATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_center_frg, LAYOUT_PERSONALCENTERFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_message_item, LAYOUT_PUSHMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quilt_dryer_time_set_layout, LAYOUT_QUILTDRYERTIMESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_protocol_aty, LAYOUT_REGISTERPROTOCOLATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_qr_code_aty, LAYOUT_SCANQRCODEATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduler_list_aty, LAYOUT_SCHEDULERLISTATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_aty, LAYOUT_SETTINGSATY);
    // welcome_page_aty is the last put and carries local id 53, the largest id stored in this
    // table, so the second helper is the highest chunk getDataBinder ever needs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_page_aty, LAYOUT_WELCOMEPAGEATY);
  }

  /**
   * Returns the binding for a single inflated root view. It returns null when the resource id is
   * not in INTERNAL_LAYOUT_ID_LOOKUP, or when no helper case matches its local id. It throws when
   * the layout is known but the tag is null or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put yields 0 here, the default of SparseIntArray.get. The test
    // below treats that as unknown, so the method returns null without reading the tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout's tag string, and the helpers compare it against
      // the literal expected for each layout.
      final Object tag = view.getTag();
      // For a known layout, a null tag is reported as an error rather than turned into a null
      // result, so a view from the wrong source fails loudly here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in chunks of 50 per helper method
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: LOGINATY is 37, so (37 - 1) / 50 = 0 and helper 0 handles it;
      // WELCOMEPAGEATY is 53, so (53 - 1) / 50 = 1. Local ids stop at 54, so index is always 0 or
      // 1 here and the switch needs no default.
      switch(index) {
        case 0: {
          // The tag is passed down so each case can check it against its own literal before
          // constructing anything.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id, or when the chosen helper had no case and itself
    // returned null.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first view still throws. Every path through this
    // overload otherwise ends in null, so no binding is ever built from a view array here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The inverse of the helpers' tag checks: it returns the R.layout id whose tag literal equals
   * the given string, or 0 when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which keeps the contract the same as for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads the nested class and runs its static
    // block. The map is therefore built on the first call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag with no entry is turned
    // into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a binding variable id. Any id outside 0..5 gives null,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. A new list and new mapper instances are created
   * on every call, so callers may keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper goes first and the one from the second package follows. Their own
    // layouts and variable names are not in any table of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belderix.logcat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1..50. Each case constructs its binding only when the tag equals that
   * layout's literal. For a known layout any other tag throws IllegalArgumentException, and the
   * message names both the layout and the tag it received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, so the ids handled here are exactly those put in
    // INTERNAL_LAYOUT_ID_LOOKUP with a value of 50 or less.
    switch(localizedLayoutId) {
      case  LAYOUT_ABOUTDEYEATY: {
        // equals is called on the literal, not on the tag. A tag that is not a String simply fails
        // the comparison and reaches the throw below, instead of causing a ClassCastException.
        if ("layout/about_deye_aty_0".equals(tag)) {
          return new AboutDeyeAtyBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so a non-String tag still yields a
        // readable message. A null tag never gets this far, because getDataBinder rejects it
        // first.
        throw new IllegalArgumentException("The tag for about_deye_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARVIEWPURPLE: {
        if ("layout/actionbar_view_purple_0".equals(tag)) {
          return new ActionbarViewPurpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_view_purple is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARVIEWSCAN: {
        if ("layout/actionbar_view_scan_0".equals(tag)) {
          return new ActionbarViewScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_view_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARVIEWWHITE: {
        if ("layout/actionbar_view_white_0".equals(tag)) {
          return new ActionbarViewWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_view_white is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVERTISE: {
        if ("layout/activity_advertise_0".equals(tag)) {
          return new ActivityAdvertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSCHEDULERATY: {
        if ("layout/add_scheduler_aty_0".equals(tag)) {
          return new AddSchedulerAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_scheduler_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_BLUETOOTHSEARCHATY: {
        if ("layout/bluetooth_search_aty_0".equals(tag)) {
          return new BluetoothSearchAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_search_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_BLUETOOTHSEARCHFAILATY: {
        if ("layout/bluetooth_search_fail_aty_0".equals(tag)) {
          return new BluetoothSearchFailAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_search_fail_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_BROKENNETWORK: {
        if ("layout/broken_network_0".equals(tag)) {
          return new BrokenNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broken_network is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKAPPUPGRADEATY: {
        if ("layout/check_app_upgrade_aty_0".equals(tag)) {
          return new CheckAppUpgradeAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_app_upgrade_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_CLEANACCOUNTATY: {
        if ("layout/clean_account_aty_0".equals(tag)) {
          return new CleanAccountAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clean_account_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGNETCONFIRMATY: {
        if ("layout/config_net_confirm_aty_0".equals(tag)) {
          return new ConfigNetConfirmAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_net_confirm_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGWIFIINFOATY: {
        if ("layout/config_wifi_info_aty_0".equals(tag)) {
          return new ConfigWifiInfoAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_wifi_info_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEBINDLIST: {
        if ("layout/device_bind_list_0".equals(tag)) {
          return new DeviceBindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_bind_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEERRORINFOATY: {
        if ("layout/device_error_info_aty_0".equals(tag)) {
          return new DeviceErrorInfoAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_error_info_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEINFOATY: {
        if ("layout/device_info_aty_0".equals(tag)) {
          return new DeviceInfoAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_info_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESHAREQRCODE: {
        if ("layout/device_share_qr_code_0".equals(tag)) {
          return new DeviceShareQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_share_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEUSERLIST: {
        if ("layout/device_user_list_0".equals(tag)) {
          return new DeviceUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DEYEDEHUMIDIFIERBASEUI: {
        if ("layout/deye_dehumidifier_base_ui_0".equals(tag)) {
          return new DeyeDehumidifierBaseUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deye_dehumidifier_base_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_DEYELOOPFANBASEUI: {
        if ("layout/deye_loop_fan_base_ui_0".equals(tag)) {
          return new DeyeLoopFanBaseUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deye_loop_fan_base_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_DEYEQUILTDRYERBASEUI: {
        if ("layout/deye_quilt_dryer_base_ui_0".equals(tag)) {
          return new DeyeQuiltDryerBaseUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deye_quilt_dryer_base_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_DEYESHOPFRG: {
        if ("layout/deye_shop_frg_0".equals(tag)) {
          return new DeyeShopFrgBindingImpl(component, view);
        }
        // The shop fragment and the shop item are separate layouts with separate local ids, 27 and
        // 28, and each must carry its own tag literal. A view tagged for one is rejected by the
        // other's case.
        throw new IllegalArgumentException("The tag for deye_shop_frg is invalid. Received: " + tag);
      }
      case  LAYOUT_DEYESHOPITEM: {
        if ("layout/deye_shop_item_0".equals(tag)) {
          return new DeyeShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deye_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EASYLINKCONFIGNETATY: {
        if ("layout/easylink_config_net_aty_0".equals(tag)) {
          return new EasylinkConfigNetAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for easylink_config_net_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELAYOUT: {
        if ("layout/fragment_message_layout_0".equals(tag)) {
          return new FragmentMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GETVERIFICATIONCODEATY: {
        if ("layout/get_verification_code_aty_0".equals(tag)) {
          return new GetVerificationCodeAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_verification_code_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEQUIPMENTFRG: {
        if ("layout/home_equipment_frg_0".equals(tag)) {
          return new HomeEquipmentFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_equipment_frg is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEATY: {
        if ("layout/home_page_aty_0".equals(tag)) {
          return new HomePageAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_HUMIDITYINFOATY: {
        if ("layout/humidity_info_aty_0".equals(tag)) {
          return new HumidityInfoAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for humidity_info_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_HUMIDITYREGULATIONLAYOUT: {
        if ("layout/humidity_regulation_layout_0".equals(tag)) {
          return new HumidityRegulationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for humidity_regulation_layout is invalid. Received: " + tag);
      }
      // The pattern is the same in every case: the tag literal is "layout/" plus the resource name
      // plus "_0". InnerLayoutIdLookup must use the same string for getLayoutId to agree with this
      // check.
      case  LAYOUT_LOGINATY: {
        if ("layout/login_aty_0".equals(tag)) {
          return new LoginAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGELISTHEADERVIEW: {
        if ("layout/message_list_header_view_0".equals(tag)) {
          return new MessageListHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYPWDATY: {
        if ("layout/modify_pwd_aty_0".equals(tag)) {
          return new ModifyPwdAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_pwd_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYUSERNICKNAME: {
        if ("layout/modify_user_nickname_0".equals(tag)) {
          return new ModifyUserNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_user_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCENTERATY: {
        if ("layout/personal_center_aty_0".equals(tag)) {
          return new PersonalCenterAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_center_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCENTERFRG: {
        if ("layout/personal_center_frg_0".equals(tag)) {
          return new PersonalCenterFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_center_frg is invalid. Received: " + tag);
      }
      case  LAYOUT_PUSHMESSAGEITEM: {
        if ("layout/push_message_item_0".equals(tag)) {
          return new PushMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUILTDRYERTIMESETLAYOUT: {
        if ("layout/quilt_dryer_time_set_layout_0".equals(tag)) {
          return new QuiltDryerTimeSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quilt_dryer_time_set_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERPROTOCOLATY: {
        if ("layout/register_protocol_aty_0".equals(tag)) {
          return new RegisterProtocolAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_protocol_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANQRCODEATY: {
        if ("layout/scan_qr_code_aty_0".equals(tag)) {
          return new ScanQrCodeAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_qr_code_aty is invalid. Received: " + tag);
      }
      // SCHEDULERLISTATY, at 49, is the highest local id that has a case in this helper. Ids from
      // 51 up must go in internalGetViewDataBinding1.
      case  LAYOUT_SCHEDULERLISTATY: {
        if ("layout/scheduler_list_aty_0".equals(tag)) {
          return new SchedulerListAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scheduler_list_aty is invalid. Received: " + tag);
      }
    }
    // Reached for a local id from 1 to 50 that has no case in the switch. getDataBinder passes
    // this null on to its caller unchanged.
    return null;
  }

  /**
   * Handles local ids 51..100. Only 51 and 53 are used, so the settings and welcome layouts are
   * the only cases here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only 51 and 53 can arrive here, because those are the only ids above 50 stored in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    switch(localizedLayoutId) {
      case  LAYOUT_SETTINGSATY: {
        // The check is the same as in the first helper: a non-String or mismatched tag fails
        // equals and falls to the throw below.
        if ("layout/settings_aty_0".equals(tag)) {
          return new SettingsAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_WELCOMEPAGEATY: {
        if ("layout/welcome_page_aty_0".equals(tag)) {
          return new WelcomePageAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_page_aty is invalid. Received: " + tag);
      }
    }
    // An id in this chunk with no case ends here, and getDataBinder returns the null as is.
    return null;
  }

  /**
   * Names for binding variable ids 0..5. It is read only by convertBrIdToString and filled when
   * that method first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 equals the number of puts below, so the array does not grow while it is being
     * filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys are the contiguous ids 0..5. Any id past 5 or below 0 maps to null through
      // SparseArray's missing-key default.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutDeyeActivity");
      sKeys.put(2, "cleanAccountActivity");
      sKeys.put(3, "is5GWiFi");
      sKeys.put(4, "isLocationEnable");
      sKeys.put(5, "settingsActivity");
    }
  }

  /**
   * Maps a root tag string back to its R.layout id and is the inverse of the tag checks in the
   * helpers. Each key here must equal the literal compared for the same layout, or getLayoutId and
   * getDataBinder disagree. With a requested capacity of 54, HashMap rounds the table up to 64,
   * giving a resize threshold of 48 at the default 0.75 load factor. The 47 puts stay under that
   * threshold.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // The puts follow the same order and the same layouts as INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to one table needs a matching entry in the other, and a case in the helper for its
      // chunk.
      sKeys.put("layout/about_deye_aty_0", R.layout.about_deye_aty);
      sKeys.put("layout/actionbar_view_purple_0", R.layout.actionbar_view_purple);
      sKeys.put("layout/actionbar_view_scan_0", R.layout.actionbar_view_scan);
      sKeys.put("layout/actionbar_view_white_0", R.layout.actionbar_view_white);
      sKeys.put("layout/activity_advertise_0", R.layout.activity_advertise);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/add_scheduler_aty_0", R.layout.add_scheduler_aty);
      sKeys.put("layout/bluetooth_search_aty_0", R.layout.bluetooth_search_aty);
      sKeys.put("layout/bluetooth_search_fail_aty_0", R.layout.bluetooth_search_fail_aty);
      sKeys.put("layout/broken_network_0", R.layout.broken_network);
      sKeys.put("layout/check_app_upgrade_aty_0", R.layout.check_app_upgrade_aty);
      sKeys.put("layout/clean_account_aty_0", R.layout.clean_account_aty);
      sKeys.put("layout/config_net_confirm_aty_0", R.layout.config_net_confirm_aty);
      sKeys.put("layout/config_wifi_info_aty_0", R.layout.config_wifi_info_aty);
      sKeys.put("layout/device_bind_list_0", R.layout.device_bind_list);
      sKeys.put("layout/device_error_info_aty_0", R.layout.device_error_info_aty);
      sKeys.put("layout/device_info_aty_0", R.layout.device_info_aty);
      sKeys.put("layout/device_share_qr_code_0", R.layout.device_share_qr_code);
      sKeys.put("layout/device_user_list_0", R.layout.device_user_list);
      sKeys.put("layout/deye_dehumidifier_base_ui_0", R.layout.deye_dehumidifier_base_ui);
      sKeys.put("layout/deye_loop_fan_base_ui_0", R.layout.deye_loop_fan_base_ui);
      sKeys.put("layout/deye_quilt_dryer_base_ui_0", R.layout.deye_quilt_dryer_base_ui);
      sKeys.put("layout/deye_shop_frg_0", R.layout.deye_shop_frg);
      sKeys.put("layout/deye_shop_item_0", R.layout.deye_shop_item);
      sKeys.put("layout/easylink_config_net_aty_0", R.layout.easylink_config_net_aty);
      sKeys.put("layout/fragment_message_layout_0", R.layout.fragment_message_layout);
      sKeys.put("layout/get_verification_code_aty_0", R.layout.get_verification_code_aty);
      sKeys.put("layout/home_equipment_frg_0", R.layout.home_equipment_frg);
      sKeys.put("layout/home_page_aty_0", R.layout.home_page_aty);
      sKeys.put("layout/humidity_info_aty_0", R.layout.humidity_info_aty);
      sKeys.put("layout/humidity_regulation_layout_0", R.layout.humidity_regulation_layout);
      sKeys.put("layout/login_aty_0", R.layout.login_aty);
      sKeys.put("layout/message_list_header_view_0", R.layout.message_list_header_view);
      sKeys.put("layout/modify_pwd_aty_0", R.layout.modify_pwd_aty);
      sKeys.put("layout/modify_user_nickname_0", R.layout.modify_user_nickname);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/personal_center_aty_0", R.layout.personal_center_aty);
      sKeys.put("layout/personal_center_frg_0", R.layout.personal_center_frg);
      sKeys.put("layout/push_message_item_0", R.layout.push_message_item);
      sKeys.put("layout/quilt_dryer_time_set_layout_0", R.layout.quilt_dryer_time_set_layout);
      sKeys.put("layout/register_protocol_aty_0", R.layout.register_protocol_aty);
      sKeys.put("layout/scan_qr_code_aty_0", R.layout.scan_qr_code_aty);
      sKeys.put("layout/scheduler_list_aty_0", R.layout.scheduler_list_aty);
      // settings_aty and welcome_page_aty, the two layouts handled by internalGetViewDataBinding1,
      // are mapped here like any other, since this table stores resource ids and not local ids.
      sKeys.put("layout/settings_aty_0", R.layout.settings_aty);
      sKeys.put("layout/welcome_page_aty_0", R.layout.welcome_page_aty);
    }
  }
}
