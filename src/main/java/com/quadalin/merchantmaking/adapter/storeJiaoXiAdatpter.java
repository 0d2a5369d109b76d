/*
 * Lists per-merchant transaction rows in a RecyclerView, showing a phone, a bill amount, an order
 * count and a profit. Row taps are forwarded to an OnItemClickListener with the row's position.
 * setData replaces the list read by getItemCount and onBindViewHolder. onCreateViewHolder makes
 * the adapter the click handler of each row, and onBindViewHolder stores the position as the row
 * tag for onClick to read.
 */
package com.quadalin.merchantmaking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.model.TransactionMerchantListModel;

import java.util.ArrayList;
import java.util.List;

public class storeJiaoXiAdatpter extends RecyclerView.Adapter<storeJiaoXiAdatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Starts empty, so the list shows no rows until setData.
     */
    private List<TransactionMerchantListModel.DataBean> list = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener = null;

    public storeJiaoXiAdatpter(Context context) {
        this.context = context;
    }

    public void setData(List<TransactionMerchantListModel.DataBean> list) {
        this.list = list;
    }

    @Override
    public storeJiaoXiAdatpter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stroe_jiaoxi_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final storeJiaoXiAdatpter.MyHolder holder, final int position) {
        // Set on every bind, since a recycled row would otherwise report the position it was last
        // bound to.
        holder.itemView.setTag(position);
        holder.tvStoreType.setText(list.get(position).getPhone());
        holder.tvzhangdan.setText("交易账单:￥"+list.get(position).getMoney());
        // The profit goes into tvStoreNum, while tvProfit only gets a fixed label below.
        holder.tvStoreNum.setText("￥"+list.get(position).getProfit());
        holder.totalOrderCount.setText("交易笔数:"+list.get(position).getCount());
        holder.tvProfit.setText("预计分润");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Called for taps on any row, since each row view registered this adapter; the position
        // passed is the one from that row's latest bind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    //创建ViewHolder
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_type)
        TextView tvStoreType;
        @BindView(R.id.tvzhangdan)
        TextView tvzhangdan;
        @BindView(R.id.totalOrderCount)
        TextView totalOrderCount;
        @BindView(R.id.tv_store_num)
        TextView tvStoreNum;
        @BindView(R.id.tvProfit)
        TextView tvProfit;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(storeJiaoXiAdatpter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
