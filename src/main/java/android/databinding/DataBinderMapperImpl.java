/*
 * Turns layout resource ids into binding objects, turns root-view tag strings back into layout
 * ids, and turns small integer ids into property names. getDataBinder switches on the layout id,
 * checks that the view's tag is the string tied to that id, and only then builds the binding.
 * getLayoutId runs the same pairing in reverse, from tag string to id. convertBrIdToString indexes
 * a fixed name array. The class holds no instance fields, so no call depends on an earlier one and
 * any order of calls gives the same results.
 */
package android.databinding;

import android.view.View;

/**
 * Maps between layout resource ids, their root view tags and the binding classes in
 * com.eldavan.databinding. Each layout must appear both in getDataBinder and in getLayoutId
 * under the same "layout/<name>_0" tag.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to set up here, since every lookup below is a switch over constants or a read of a
   * static array.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Gets its result in three steps for a listed id: read the root view's tag, compare it with the
   * one expected string, then build the matching binding class on that view. A missing tag or a
   * mismatched tag throws instead of returning. Ids not listed fall out of the switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each case label must be a compile-time constant in Java, so this switch only compiles while
    // the R.layout fields it names are constant ints.
    switch(layoutId) {
                // Every case has the same three steps and is wrapped in its own braces. The braces
                // give each block its own scope, which lets each one declare a local called tag
                // without a duplicate-variable error.
                case com.calsaria.R.layout.about_deye_aty: {
          // The tag is the only thing checked to confirm that the view really came from the layout
          // named by layoutId. The id alone is trusted for nothing beyond picking the case.
          final Object tag = view.getTag();
          // A null tag is reported separately from a wrong one. A view with no tag fails here with
          // a RuntimeException, while a view with any other tag reaches the
          // IllegalArgumentException below.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The literal sits on the left of equals, and the match is exact and case-sensitive. A
          // tag that is not a String, or that differs in any character or in the trailing _0,
          // never matches and falls through to the throw.
          if ("layout/about_deye_aty_0".equals(tag)) {
            // The binding constructor gets the same root view whose tag was just checked, together
            // with the caller's component.
            return new com.eldavan.databinding.AboutDeyeAtyBinding(bindingComponent, view);
          }
          // String concatenation puts the received tag's toString into the message, so the error
          // shows both the expected layout name and the tag actually found.
          throw new IllegalArgumentException("The tag for about_deye_aty is invalid. Received: " + tag);
        }
                // Example with the three action-bar layouts: passing the id of
                // actionbar_view_purple with a root tagged "layout/actionbar_view_white_0" fails
                // the equals check. It throws an IllegalArgumentException for
                // actionbar_view_purple that quotes the white tag. It does not return the white
                // binding.
                case com.calsaria.R.layout.actionbar_view_purple: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/actionbar_view_purple_0".equals(tag)) {
            return new com.eldavan.databinding.ActionbarViewPurpleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_view_purple is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.actionbar_view_scan: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/actionbar_view_scan_0".equals(tag)) {
            return new com.eldavan.databinding.ActionbarViewScanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_view_scan is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.actionbar_view_white: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/actionbar_view_white_0".equals(tag)) {
            return new com.eldavan.databinding.ActionbarViewWhiteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_view_white is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.add_scheduler_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/add_scheduler_aty_0".equals(tag)) {
            return new com.eldavan.databinding.AddSchedulerAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_scheduler_aty is invalid. Received: " + tag);
        }
                // The tag checked is built from the layout's file name plus "layout/" and "_0". A
                // root tagged "layout/broken_network" without the suffix is rejected just like any
                // other wrong tag.
                case com.calsaria.R.layout.broken_network: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/broken_network_0".equals(tag)) {
            return new com.eldavan.databinding.BrokenNetworkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for broken_network is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.check_app_upgrade_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/check_app_upgrade_aty_0".equals(tag)) {
            return new com.eldavan.databinding.CheckAppUpgradeAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for check_app_upgrade_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.config_net_complete_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/config_net_complete_aty_0".equals(tag)) {
            return new com.eldavan.databinding.ConfigNetCompleteAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for config_net_complete_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.config_net_confirm_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/config_net_confirm_aty_0".equals(tag)) {
            return new com.eldavan.databinding.ConfigNetConfirmAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for config_net_confirm_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.config_wifi_info_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/config_wifi_info_aty_0".equals(tag)) {
            return new com.eldavan.databinding.ConfigWifiInfoAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for config_wifi_info_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.device_bind_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/device_bind_list_0".equals(tag)) {
            return new com.eldavan.databinding.DeviceBindListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_bind_list is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.device_error_info_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/device_error_info_aty_0".equals(tag)) {
            return new com.eldavan.databinding.DeviceErrorInfoAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_error_info_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.device_info_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/device_info_aty_0".equals(tag)) {
            return new com.eldavan.databinding.DeviceInfoAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_info_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.device_list_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/device_list_aty_0".equals(tag)) {
            return new com.eldavan.databinding.DeviceListAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_list_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.device_share_qr_code: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/device_share_qr_code_0".equals(tag)) {
            return new com.eldavan.databinding.DeviceShareQrCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_share_qr_code is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.device_user_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/device_user_list_0".equals(tag)) {
            return new com.eldavan.databinding.DeviceUserListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_user_list is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.deye_dehumidifier_base_ui: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/deye_dehumidifier_base_ui_0".equals(tag)) {
            return new com.eldavan.databinding.DeyeDehumidifierBaseUiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deye_dehumidifier_base_ui is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.deye_loop_fan_base_ui: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/deye_loop_fan_base_ui_0".equals(tag)) {
            return new com.eldavan.databinding.DeyeLoopFanBaseUiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deye_loop_fan_base_ui is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.deye_shop_frg: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/deye_shop_frg_0".equals(tag)) {
            return new com.eldavan.databinding.DeyeShopFrgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deye_shop_frg is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.deye_shop_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/deye_shop_item_0".equals(tag)) {
            return new com.eldavan.databinding.DeyeShopItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deye_shop_item is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.easylink_config_net_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/easylink_config_net_aty_0".equals(tag)) {
            return new com.eldavan.databinding.EasylinkConfigNetAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for easylink_config_net_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.get_verification_code_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/get_verification_code_aty_0".equals(tag)) {
            return new com.eldavan.databinding.GetVerificationCodeAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for get_verification_code_aty is invalid. Received: " + tag);
        }
                // Fragment-style and activity-style layouts go through identical steps. Nothing in
                // this method tells them apart beyond the id and the tag string.
                case com.calsaria.R.layout.home_equipment_frg: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_equipment_frg_0".equals(tag)) {
            return new com.eldavan.databinding.HomeEquipmentFrgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_equipment_frg is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.home_page_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_page_aty_0".equals(tag)) {
            return new com.eldavan.databinding.HomePageAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_page_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.humidity_info_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/humidity_info_aty_0".equals(tag)) {
            return new com.eldavan.databinding.HumidityInfoAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for humidity_info_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.humidity_regulation_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/humidity_regulation_layout_0".equals(tag)) {
            return new com.eldavan.databinding.HumidityRegulationLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for humidity_regulation_layout is invalid. Received: " + tag);
        }
                // Worked case: id login_aty with a root tagged "layout/login_aty_0" returns a new
                // LoginAtyBinding. The same root passed with the id of modify_pwd_aty reaches that
                // case's IllegalArgumentException.
                case com.calsaria.R.layout.login_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/login_aty_0".equals(tag)) {
            return new com.eldavan.databinding.LoginAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.modify_device_name: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/modify_device_name_0".equals(tag)) {
            return new com.eldavan.databinding.ModifyDeviceNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for modify_device_name is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.modify_pwd_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/modify_pwd_aty_0".equals(tag)) {
            return new com.eldavan.databinding.ModifyPwdAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for modify_pwd_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.modify_user_nickname: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/modify_user_nickname_0".equals(tag)) {
            return new com.eldavan.databinding.ModifyUserNicknameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for modify_user_nickname is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.personal_center_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/personal_center_aty_0".equals(tag)) {
            return new com.eldavan.databinding.PersonalCenterAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_center_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.personal_center_frg: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/personal_center_frg_0".equals(tag)) {
            return new com.eldavan.databinding.PersonalCenterFrgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_center_frg is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.register_protocol_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/register_protocol_aty_0".equals(tag)) {
            return new com.eldavan.databinding.RegisterProtocolAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for register_protocol_aty is invalid. Received: " + tag);
        }
                // Adding a layout means adding a block here and a case in getLayoutId with the
                // identical tag string. If only this side is added, the tag maps back to 0 in
                // getLayoutId, and 0 matches no case here.
                case com.calsaria.R.layout.scan_qr_code_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/scan_qr_code_aty_0".equals(tag)) {
            return new com.eldavan.databinding.ScanQrCodeAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scan_qr_code_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.scheduler_list_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/scheduler_list_aty_0".equals(tag)) {
            return new com.eldavan.databinding.SchedulerListAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scheduler_list_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.set_pwd_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/set_pwd_aty_0".equals(tag)) {
            return new com.eldavan.databinding.SetPwdAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for set_pwd_aty is invalid. Received: " + tag);
        }
                case com.calsaria.R.layout.setup_softap_tip_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/setup_softap_tip_aty_0".equals(tag)) {
            return new com.eldavan.databinding.SetupSoftapTipAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setup_softap_tip_aty is invalid. Received: " + tag);
        }
                // Every block returns or throws, so no case falls through into the next one.
                // Control leaves the switch only when layoutId matches none of the labels.
                case com.calsaria.R.layout.welcome_page_aty: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/welcome_page_aty_0".equals(tag)) {
            return new com.eldavan.databinding.WelcomePageAtyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for welcome_page_aty is invalid. Received: " + tag);
        }
          }
    // Any id not among the cases ends here with null rather than an exception. That includes the 0
    // that getLayoutId returns for an unknown tag, since 0 is not a valid Android resource id.
    return null;
  }

  /**
   * This overload never reads views or layoutId, and every call returns null. None of the layouts
   * above is bound through a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse of the single-view getDataBinder: it returns the layout id whose expected tag equals
   * the given string, or 0 when none does. Its cases must carry the same strings used in
   * getDataBinder, or a round trip from tag to id to binding fails.
   */
  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String throws NullPointerException in Java. This guard turns a null tag
    // into the same 0 that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so the order of these cases does not
    // matter and need not follow getDataBinder. Matching is exact: "layout/login_aty_1" or
    // "layout/Login_aty_0" both fall to default.
    switch(tag) {
      case "layout/home_equipment_frg_0":
        return com.calsaria.R.layout.home_equipment_frg;
      case "layout/set_pwd_aty_0":
        return com.calsaria.R.layout.set_pwd_aty;
      case "layout/personal_center_aty_0":
        return com.calsaria.R.layout.personal_center_aty;
      case "layout/personal_center_frg_0":
        return com.calsaria.R.layout.personal_center_frg;
      case "layout/device_info_aty_0":
        return com.calsaria.R.layout.device_info_aty;
      case "layout/easylink_config_net_aty_0":
        return com.calsaria.R.layout.easylink_config_net_aty;
      case "layout/about_deye_aty_0":
        return com.calsaria.R.layout.about_deye_aty;
      case "layout/home_page_aty_0":
        return com.calsaria.R.layout.home_page_aty;
      case "layout/modify_user_nickname_0":
        return com.calsaria.R.layout.modify_user_nickname;
      case "layout/get_verification_code_aty_0":
        return com.calsaria.R.layout.get_verification_code_aty;
      case "layout/broken_network_0":
        return com.calsaria.R.layout.broken_network;
      case "layout/config_net_complete_aty_0":
        return com.calsaria.R.layout.config_net_complete_aty;
      case "layout/humidity_info_aty_0":
        return com.calsaria.R.layout.humidity_info_aty;
      case "layout/device_bind_list_0":
        return com.calsaria.R.layout.device_bind_list;
      case "layout/setup_softap_tip_aty_0":
        return com.calsaria.R.layout.setup_softap_tip_aty;
      case "layout/device_user_list_0":
        return com.calsaria.R.layout.device_user_list;
      case "layout/config_net_confirm_aty_0":
        return com.calsaria.R.layout.config_net_confirm_aty;
      case "layout/device_list_aty_0":
        return com.calsaria.R.layout.device_list_aty;
      case "layout/humidity_regulation_layout_0":
        return com.calsaria.R.layout.humidity_regulation_layout;
      case "layout/add_scheduler_aty_0":
        return com.calsaria.R.layout.add_scheduler_aty;
      case "layout/register_protocol_aty_0":
        return com.calsaria.R.layout.register_protocol_aty;
      case "layout/deye_shop_item_0":
        return com.calsaria.R.layout.deye_shop_item;
      case "layout/deye_shop_frg_0":
        return com.calsaria.R.layout.deye_shop_frg;
      case "layout/device_error_info_aty_0":
        return com.calsaria.R.layout.device_error_info_aty;
      case "layout/actionbar_view_white_0":
        return com.calsaria.R.layout.actionbar_view_white;
      case "layout/actionbar_view_purple_0":
        return com.calsaria.R.layout.actionbar_view_purple;
      case "layout/actionbar_view_scan_0":
        return com.calsaria.R.layout.actionbar_view_scan;
      case "layout/check_app_upgrade_aty_0":
        return com.calsaria.R.layout.check_app_upgrade_aty;
      case "layout/modify_pwd_aty_0":
        return com.calsaria.R.layout.modify_pwd_aty;
      case "layout/login_aty_0":
        return com.calsaria.R.layout.login_aty;
      case "layout/config_wifi_info_aty_0":
        return com.calsaria.R.layout.config_wifi_info_aty;
      case "layout/device_share_qr_code_0":
        return com.calsaria.R.layout.device_share_qr_code;
      case "layout/deye_loop_fan_base_ui_0":
        return com.calsaria.R.layout.deye_loop_fan_base_ui;
      case "layout/scan_qr_code_aty_0":
        return com.calsaria.R.layout.scan_qr_code_aty;
      case "layout/modify_device_name_0":
        return com.calsaria.R.layout.modify_device_name;
      case "layout/welcome_page_aty_0":
        return com.calsaria.R.layout.welcome_page_aty;
      case "layout/deye_dehumidifier_base_ui_0":
        return com.calsaria.R.layout.deye_dehumidifier_base_ui;
      case "layout/scheduler_list_aty_0":
        return com.calsaria.R.layout.scheduler_list_aty;
      // Unknown tags only break out of the switch, so every non-matching string shares the single
      // return of 0 below.
      default:
        break;
    }
    // Only a tag equal to one of the case strings above ever yields a non-zero result.
    return 0;
  }

  /**
   * Gets the name by using localId directly as an index into the static array. With three entries,
   * ids 0, 1 and 2 map to names, and anything else gives null. For example, 2 gives
   * "isLocationEnable", while 3 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative id or one past the end returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // The element is returned as stored. Position in the array is the only link between an id
      // and its name.
      String tmpVal = InnerBrLookup.sKeys[localId];
      return tmpVal;
    }
    // Out-of-range ids are not reported as errors. Callers get null and must handle it.
    return null;
  }

  /**
   * Keeping the array in a nested static class means it is built when this class is first
   * initialized. By Java's class-initialization rules, that happens on the first read of sKeys,
   * not when the mapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Order is the contract: each entry's index is the id it names, with "_all" at index 0.
     * Inserting or removing an entry shifts every later name to a different id.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"aboutDeyeActivity"
      ,"isLocationEnable"
    };
  }
}
