/*
 * Binds one row per shared user with the nickname and role text. The set-admin and delete buttons
 * pass the row's position to UserListActivity, which makes the request and does any list update.
 */
package com.calsaria.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.R;
import com.calsaria.activity.mine.UserListActivity;
import com.calsaria.entity.UserBean;
import com.calsaria.utils.UserTypeUtil;

import java.util.ArrayList;

/**
 * The users a device is shared with; each can be removed or made the admin.
 */
public class RyUserListAdapter extends RecyclerView.Adapter<RyUserListAdapter.ViewHolder> {
    private UserListActivity mUserListActivity;
    private ArrayList<UserBean> mUserBeanList;

    public RyUserListAdapter(UserListActivity userListActivity, ArrayList<UserBean> userBeanList) {
        mUserListActivity = userListActivity;
        // Holds the activity's list itself, not a copy, so getItemCount follows whatever that list
        // holds.
        mUserBeanList = userBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mUserListActivity).inflate(R.layout.ry_user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_user_name.setText(mUserBeanList.get(position).nickname);
        // UserTypeUtil turns the numeric role into the text shown.
        holder.tv_user_type.setText(UserTypeUtil.getUserType(mUserBeanList.get(position).role));
        // The position is read at tap time, so the activity gets the row's current index even
        // after other rows were removed; it can be NO_POSITION (-1) while this row is being
        // removed.
        holder.tv_set_super.setOnClickListener(v -> mUserListActivity.sendSuper(holder.getAdapterPosition()));
        holder.tv_delete.setOnClickListener(v -> mUserListActivity.sendDelete(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mUserBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_user_name;
        private TextView tv_user_type;
        private TextView tv_set_super;
        private TextView tv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_user_type = itemView.findViewById(R.id.tv_user_type);
            tv_set_super = itemView.findViewById(R.id.tv_set_super);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
