/*
 * Shows one row per staff entry in a RecyclerView and reports taps back to the screen through two
 * listener interfaces. setData replaces the backing list, and getItemCount and onBindViewHolder
 * read from that list. onCreateViewHolder makes the adapter itself the click handler of every row,
 * and onBindViewHolder stores the row's position as its tag so onClick can pass that position to
 * OnItemClickListener. Taps on the code image go instead to OnItemLookClickListener, with the
 * position captured at bind time.
 */
package com.quadalin.merchantmaking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.model.StaffListModel;

import java.util.ArrayList;
import java.util.List;

public class StaffManagementAdatpter extends RecyclerView.Adapter<StaffManagementAdatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before any setData call.
     */
    private List<StaffListModel.DataBean> list = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener = null;
    private OnItemLookClickListener mOnItemLookClickListener = null;

    public StaffManagementAdatpter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy; nothing here refreshes the adapter, so the rows
     * only change once it is refreshed.
     */
    public void setData(List<StaffListModel.DataBean> list) {
        this.list = list;
    }

    @Override
    public StaffManagementAdatpter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staffmanagement_view, parent, false);
        // Forces full-width, content-height row params, replacing those the inflater took from the
        // parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final StaffManagementAdatpter.MyHolder holder, final int position) {
        // Must be rewritten on every bind because rows are recycled; onClick casts this tag back
        // to int.
        holder.itemView.setTag(position);
        // Joins name and account in one line; for example, name A and account 1001 give "A(1001)".
        holder.tvStaffName.setText(list.get(position).getName() + "(" + list.get(position).getAccount() + ")");
        holder.tvShareCode.setText("邀请码 " + list.get(position).getInvitation_code());
        holder.tvTel.setText("电话 " + list.get(position).getPhone());
        holder.tvStoreNum.setText("商户数 " + list.get(position).getMchn_count());
        holder.tvTotalMoney.setText("总额 ￥" + list.get(position).getTotal_money());
        // A new listener replaces the one from the row's previous position on each bind;
        // mOnItemLookClickListener is read at tap time, so a listener set after binding still
        // applies.
        holder.ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemLookClickListener != null) {
                    mOnItemLookClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    //创建ViewHolder
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStaffName)
        TextView tvStaffName;
        @BindView(R.id.tvStoreNum)
        TextView tvStoreNum;
        @BindView(R.id.tvTel)
        TextView tvTel;
        @BindView(R.id.tvTotalMoney)
        TextView tvTotalMoney;
        @BindView(R.id.tvShareCode)
        TextView tvShareCode;
        @BindView(R.id.ivCode)
        ImageView ivCode;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(StaffManagementAdatpter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public interface OnItemLookClickListener {
        void onItemClick(int position);
    }


    public void setOnLookItemClickListener(StaffManagementAdatpter.OnItemLookClickListener listener) {
        this.mOnItemLookClickListener = listener;
    }
}
