/*
 * RecyclerView adapter that shows transaction detail records, one row per DataBean, with order
 * number, amount, payment method, time, rate and profit. setData replaces the list without
 * notifying the view, so callers refresh it themselves. Clicks on any row go through this adapter
 * as the single listener: each bind stores the row's position as the view tag, and onClick reads
 * it back and passes it to the OnItemClickListener if one is set.
 */
package com.quadalin.merchantmaking;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.merchantmaking.model.TransactionDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailsAdatpter extends RecyclerView.Adapter<TransactionDetailsAdatpter.MyHolder> implements View.OnClickListener {
    private Context context;
    private List<TransactionDetailsModel.DataBean> list = new ArrayList<>();
    /**
     * Keeps the caller's list rather than a copy; it must not be null, since getItemCount calls
     * size on it.
     */
    public void setData(List<TransactionDetailsModel.DataBean> values) {
        list = values;
    }


    public TransactionDetailsAdatpter(Context context) {
        this.context = context;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transactiondetails_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));//布局参数宽高
        view.setOnClickListener(this);//视图设置点击监听
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Reset on every bind because recycled views move between positions; onClick depends on
        // it.
        holder.itemView.setTag(position);
        holder.tvOrderNum.setText(list.get(position).getOrder_no());
        // Amount and profit show ￥ followed by the model's string unchanged.
        holder.tvMondy.setText("￥"+list.get(position).getAmount());
        // Label colour follows a substring of getPay_way_chn(), so it must be non-null. 微信 and 余额
        // share the same green; any other method is shown in the plain dark text colour.
        if (list.get(position).getPay_way_chn().contains("微信")){
            holder.tvPayWay.setText(list.get(position).getPay_way_chn());
            holder.tvPayWay.setTextColor(Color.parseColor("#63B900"));
        }else if (list.get(position).getPay_way_chn().contains("支付宝")){
            holder.tvPayWay.setText(list.get(position).getPay_way_chn());
            holder.tvPayWay.setTextColor(Color.parseColor("#118EEA"));
        }else if (list.get(position).getPay_way_chn().contains("余额")){
            holder.tvPayWay.setText(list.get(position).getPay_way_chn());
            holder.tvPayWay.setTextColor(Color.parseColor("#63B900"));
        }else {
            holder.tvPayWay.setText(list.get(position).getPay_way_chn());
            // Every branch sets a colour, so a recycled holder never keeps the previous row's
            // colour.
            holder.tvPayWay.setTextColor(context.getResources().getColor(R.color.text_dark));
        }
        holder.tvPayTime.setText(list.get(position).getPay_time());
        holder.tvReturnProfit.setText(list.get(position).getRate());
        holder.tvProfit.setText("￥"+list.get(position).getProfit());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Fields stay non-private because the generated binding class assigns them directly.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOrderNum)
        TextView tvOrderNum;
        @BindView(R.id.tvMondy)
        TextView tvMondy;
        @BindView(R.id.tvPayWay)
        TextView tvPayWay;
        @BindView(R.id.tvPayTime)
        TextView tvPayTime;
        @BindView(R.id.tvReturnProfit)
        TextView tvReturnProfit;
        @BindView(R.id.tvProfit)
        TextView tvProfit;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            //通过回调将参数传入
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //暴露给外部使用
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //暴露接口的实例
    private OnItemClickListener mOnItemClickListener = null;

    //设置接口监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Passing null turns click reporting off.
        this.mOnItemClickListener = listener;
    }
}
