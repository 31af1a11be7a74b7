/*
 * Shows the users bound to one device and lets the viewer delete an ordinary user or hand the
 * admin role to another user. Each server call goes through DeYeHttpRequestManager, and each
 * callback posts a message code to myHandler, which shows or hides the waiting dialog, draws the
 * list or opens a confirm dialog. A reload after a successful delete or transfer runs through
 * requestUserList again, and mIsSetSuper decides whether a meta code of 10353 closes the page with
 * a permission toast or posts an UpdateDeviceEvent before closing.
 */
package com.calsaria.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.adapter.RyUserListAdapter;
import com.calsaria.entity.UserBean;
import com.calsaria.event.UpdateDeviceEvent;
import com.calsaria.helper.DialogHelper;
import com.calsaria.utils.BaseUtils;
import com.calsaria.utils.StringUtils;
import com.calsaria.utils.UserTypeUtil;
import com.eldavan.databinding.DeviceUserListBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserListActivity extends BaseActivity {

    /**
     * Message `what` codes for myHandler; each callback and public entry point below posts one of
     * them rather than touching views directly.
     */
    private static final int DONT_HAVE_PERMITION = 100;
    private static final int  REQUEST_SUCCESS        = 200;
    private static final int DELETE_USER = 300;
    private static final int SET_SUPER_USER = 400;
    private static final int SHOW_WAITING_DIALOG = 500;
    private static final int DISSMISS_WAITING_DIALOG = 600;
    private RyUserListAdapter mRyUserListAdapter;
    /**
     * Holds the parsed members; after showUser runs it holds only the non-admin entries, and the
     * positions passed to sendDelete and sendSuper index into this trimmed list.
     */
    public ArrayList<UserBean> mUserBeanList=new ArrayList<>();
    private DeviceUserListBinding mDeviceUserListBinding;
    private String mDeviceId;
    /**
     * Set only after a successful admin transfer, so that the next 10353 reply from the member
     * list means the transfer finished rather than that the viewer lacks rights.
     */
    private boolean mIsSetSuper=false;
    /**
     * The role 1 or 2 entry shown in the separate header row; null when the list has none.
     */
    private UserBean mUserBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceUserListBinding=DataBindingUtil.setContentView(this,R.layout.device_user_list);
        mDeviceId = getIntent().getStringExtra("device_id");
        initView();
        initEvent();
        // The dialog opened here stays up until requestUserList's callback sends
        // DISSMISS_WAITING_DIALOG.
        BaseUtils.sendMessage(myHandler,SHOW_WAITING_DIALOG,"");
        requestUserList();
    }
    @Override
    protected List<String> getCurrentDeviceId() {
        List<String> deviceIds = new ArrayList<>();
        deviceIds.add(mDeviceId);
        return deviceIds;
    }

    @Override
    public void finishActivityOrRefreshUIForRemovedDevice() {
        super.finishActivityOrRefreshUIForRemovedDevice();
        finish();
    }
    private void initEvent() {
        mDeviceUserListBinding.actionbar.actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        mDeviceUserListBinding.actionbar.actionbarTitle.setText("用户列表");
        mDeviceUserListBinding.ryUserList.setLayoutManager(new LinearLayoutManager(this));
    }

    public void requestUserList() {
        // Reads the nested "meta" object as a string and parses it again to get its code. Code
        // 10353 either ends the screen with the no-permission toast or, after a transfer, runs
        // finishPage; code 0 replaces mUserBeanList with the parsed "data" array and redraws only
        // when that array is non-empty. Other codes only dismiss the waiting dialog.
        DeYeHttpRequestManager.getInstance().getMemberList(mDeviceId,new FogCallBack(){
            @Override
            public void onSuccess(String msg) {
                BaseUtils.sendMessage(myHandler, DISSMISS_WAITING_DIALOG,"");
                Log.d("",msg);
                    JSONObject object= JSON.parseObject(msg);
                    String metaString=object.getString("meta");
                    JSONObject metaObject= JSON.parseObject(metaString);
                    Integer code=metaObject.getInteger("code");
                    if (code==10353){
                        if(!mIsSetSuper){
                            BaseUtils.sendMessage(myHandler,DONT_HAVE_PERMITION,"");
                        }else {
                            //设置管理员
                            finishPage();
                        }
                    }
                    if(code==0){
                        String userListString=object.getString("data");
                        // Copied into a new ArrayList to match the field's type, and showUser
                        // removes entries from it.
                        mUserBeanList =new ArrayList<>(JSON.parseArray(userListString,UserBean.class)) ;
                            if (mUserBeanList!=null&&mUserBeanList.size()>0){
                                BaseUtils.sendMessage(myHandler,REQUEST_SUCCESS,"");
                            }
                    }

            }
            @Override
            public void onFailure(int code, String msg) {
                BaseUtils.sendMessage(myHandler, DISSMISS_WAITING_DIALOG,"");
                Log.d("suqi",msg);
            }
        });
    }
    /**
     * Runs on the handler after REQUEST_SUCCESS. For each entry with role 1 or 2, it stores that
     * entry in mUserBean and removes it from the list, so if two admins appear the header shows
     * the last one and neither is in the RecyclerView. A new adapter is built on each call, so a
     * reload replaces the old rows.
     */
    private void showUser() {
        mUserBean = null;
        for (int i = 0; i < mUserBeanList.size(); i++) {
            if(mUserBeanList.get(i).role==1||mUserBeanList.get(i).role==2){
                //移除管理员
                mUserBean=mUserBeanList.get(i);
                // The post-decrement makes the loop check the same index again after removal. For
                // [A role 0, B role 1, C role 0], B is removed at i=1, i drops to 0 and then
                // returns to 1, where C now sits; without it C would be skipped.
                mUserBeanList.remove(i--);
            }
        }
        if(BaseUtils.isNotNull(mUserBean)){
            mDeviceUserListBinding.rlSuperItem.setVisibility(View.VISIBLE);
            mDeviceUserListBinding.tvUserName.setText(mUserBean.nickname);
            mDeviceUserListBinding.tvUserType.setText(UserTypeUtil.getUserType(mUserBean.role));
            // An empty or null avatar leaves the image view as it is in the layout.
            if(!"".equals(mUserBean.avatar)&&mUserBean.avatar!=null){
                setHeadPortrait(mUserBean.avatar, mDeviceUserListBinding.ivHead);
            }
            mDeviceUserListBinding.tvUserType.setText(UserTypeUtil.getUserType(mUserBean.role));
        }

        if (mUserBeanList.size()>0) {
            mDeviceUserListBinding.ryUserList.setVisibility(View.VISIBLE);
        } else {
            mDeviceUserListBinding.ryUserList.setVisibility(View.GONE);
        }
        mRyUserListAdapter = new RyUserListAdapter(this,mUserBeanList);
        mDeviceUserListBinding.ryUserList.setAdapter(mRyUserListAdapter);
    }
    private void finishPage(){
        /*设置管理员成功刷新主页*/
        EventBus.getDefault().post(new UpdateDeviceEvent("update_bound_device",mDeviceId));
        finish();
    }
    /**
     * Built with the no-argument constructor, so it is tied to the thread that creates the
     * activity, and these view changes run there whatever thread the FogCallBack methods use.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DONT_HAVE_PERMITION:
                    BaseUtils.showShortToast(UserListActivity.this, "您不是管理员，没有权限管理用户");
                    finish();
                    break;
                case REQUEST_SUCCESS:
                    showUser();
                    break;
                case SHOW_WAITING_DIALOG:
                    showWaiting(" 加载中...",true);
                    break;
                case DELETE_USER:
                    //删除用户
                    showDialogSuper(msg.arg1,0);
                    break;
                case SET_SUPER_USER:
                    //设置管理员
                    showDialogSuper(msg.arg2,1);
                    break;
                case DISSMISS_WAITING_DIALOG:
                    stopWaiting();
                    break;
            }
        }
    };
    /**
     * 设置头像
     * @param headImg 头像图片
     * @param head 显示头像的控件
     */
    private void setHeadPortrait(String headImg, ImageView head) {
        // No disk cache, so the avatar is fetched again on each load; the same head icon shows
        // while loading and on failure.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.head_icon)
                .error(R.mipmap.head_icon);
        Glide.with(this).load(headImg).apply(options).into(head);
    }


    /**
     * Type 0 is a delete prompt and type 1 is an admin-transfer prompt; any other type leaves the
     * tip empty. The request runs only when the user picks SURE; any other choice does nothing.
     */
    private void showDialogSuper(final int position,final int type) {
        String tip="";
        if (type==0){
            tip="确认删除普通用户"+"“"+mUserBeanList.get(position).nickname+"”"+"?他与设备将会解除绑定";
        }else if (type==1){
            tip="确认将"+"“"+mUserBeanList.get(position).nickname+"”"+"设为管理员?您与设备将会解除绑定";
        }
        tip= StringUtils.stringFilter(tip);
        DialogHelper.deleteUserDialog(mContext, tip,"确定",new DialogHelper.OnDeleteTipBottomDialogListsner() {
            @Override
            public void onSelectedItem(DialogHelper.OnDeleteTipBottomDialogListsner.SelectItem selectItem) {
                if(DialogHelper.OnDeleteTipBottomDialogListsner.SelectItem.SURE.equals(selectItem)){
                    if (type==0){
                        removeBindRole(position);
                    }else if (type==1){
                        transferAminUser(position);
                    }
                }
            }
        });
    }

    /**
     * 转让管理员
     */
    private void transferAminUser(int positon) {
        // The waiting dialog stays open on success, because the reload's callback is what closes
        // it.
        BaseUtils.sendMessage(myHandler,SHOW_WAITING_DIALOG,"");
        DeYeHttpRequestManager.getInstance().transferAminUser(mDeviceId, mUserBeanList.get(positon).enduserid, new FogCallBack(){
            @Override
            public void onSuccess(String msg) {
                Log.d("suqi",msg);
                JSONObject object=JSON.parseObject(msg);
                String metaString=object.getString("meta");
                JSONObject metaObject=JSON.parseObject(metaString);
                Integer code=metaObject.getInteger("code");
                if (code==0){
                    //刷新界面
                    mIsSetSuper=true;
                    requestUserList();
                }else {
                    BaseUtils.sendMessage(myHandler, DISSMISS_WAITING_DIALOG,"");
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                BaseUtils.sendMessage(myHandler, DISSMISS_WAITING_DIALOG,"");
                Log.d("suqi",msg);
            }
        });
    }

    /**
     * 删除绑定用户
     */
    private void removeBindRole(int position) {
        // As with a transfer, a code 0 reply leaves the dialog open for requestUserList to close;
        // any other code or a failure closes it here.
        BaseUtils.sendMessage(myHandler,SHOW_WAITING_DIALOG,"");
        DeYeHttpRequestManager.getInstance().removeBindRole(mDeviceId, mUserBeanList.get(position).enduserid, new FogCallBack() {
            @Override
            public void onSuccess(String msg) {
                JSONObject object=JSON.parseObject(msg);
                String metaString=object.getString("meta");
                JSONObject metaObject=JSON.parseObject(metaString);
                Integer code=metaObject.getInteger("code");
                if (code==0){
                    //刷新界面
                    requestUserList();
                }else {
                    BaseUtils.sendMessage(myHandler, DISSMISS_WAITING_DIALOG,"");
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                BaseUtils.sendMessage(myHandler, DISSMISS_WAITING_DIALOG,"");
            }
        });
    }
    /**
     * 弹出删除普通用户的确认框
     */
    public void sendDelete(int position){
        // Posts through the handler so the confirm dialog opens on the handler's thread; position
        // indexes the list left after showUser removed the admins.
        Message message=myHandler.obtainMessage();
        message.what=DELETE_USER;
        message.arg1=position;
        myHandler.sendMessage(message);
    }
    /**
     * 弹出设为管理员的确认框
     */
    public void sendSuper(int position){
        // Same pattern as sendDelete, but it uses arg2, which the SET_SUPER_USER case reads.
        Message message=myHandler.obtainMessage();
        message.what=SET_SUPER_USER;
        message.arg2=position;
        myHandler.sendMessage(message);
    }
}
