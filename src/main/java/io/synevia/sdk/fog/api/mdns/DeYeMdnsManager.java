package io.synevia.sdk.fog.api.mdns;

import io.synevia.sdk.fog.BaseApp;
import io.synevia.sdk.fog.api.base_callback.DeYeBaseCallback;
import io.synevia.sdk.fog.helper.MiCOConstParam;
import io.synevia.sdk.mdns.api.MDNS;
import io.synevia.sdk.mdns.helper.SearchDeviceCallBack;

/**
 * see mdns & {@linkplain MDNS}
 */

public class DeYeMdnsManager extends DeYeBaseCallback{
    private final static String TAG = DeYeMdnsManager.class.getSimpleName();
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile DeYeMdnsManager sDeYeMdnsManager;
    private MDNS mMDNS;

    public static DeYeMdnsManager getInstance() {
        if (sDeYeMdnsManager == null) {
            synchronized (DeYeMdnsManager.class) {
                if (sDeYeMdnsManager == null) {
                    sDeYeMdnsManager = new DeYeMdnsManager();
                }
            }
        }
        return sDeYeMdnsManager;
    }

    private DeYeMdnsManager() {

    }

    /**
     * start search devices in Lan
     *
     * @param searchKey service type to search for
     * @param callBack  receives the search results or the failure
     */
    public void startSearchDevices(String searchKey, SearchDeviceCallBack callBack) {
        // Built on the first search and reused by every later start and stop call.
        if (mMDNS == null) {
            mMDNS = new MDNS(BaseApp.getInstance());
        }
        // A rejected key or a missing application context is reported through the callback with
        // EMPTYCODE, without searching.
        if (checkPara(searchKey)) {
            if (BaseApp.getInstance() != null) {
                mMDNS.startSearchDevices(searchKey, callBack);
            }else {
                failureCBmDNS(MiCOConstParam.EMPTYCODE, MiCOConstParam.CONTEXTISNULL,callBack);
            }
        } else {
            failureCBmDNS(MiCOConstParam.EMPTYCODE, MiCOConstParam.EMPTY,callBack);
        }
    }

    /**
     * stop searching devices in Lan
     *
     * @param callBack callback that was used to start the search
     */
    public void stopSearchDevices(SearchDeviceCallBack callBack) {
        // Stopping before any search has started does nothing.
        if (mMDNS == null) {
            return;
        }
        mMDNS.stopSearchDevices(callBack);
    }
}
