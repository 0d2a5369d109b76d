/*
 * RecyclerView adapter for a ranking list in which row order is the rank: the first three rows
 * show medal images, later rows their number, and every row shows a phone and an amount. When a
 * previous amount is present the row also shows the absolute change from it with an up or down
 * flag. setData swaps the list in without notifying the view; clicks from every row reach this
 * adapter, which reports the position stored in the view's tag to the listener, if set.
 */
package com.quadalin.merchantmaking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.model.TransactionRangModel;
import com.quadalin.merchantmaking.utils.getValidDoubleNum;

import java.util.ArrayList;
import java.util.List;

public class Rangking_Adatpter extends RecyclerView.Adapter<Rangking_Adatpter.MyHolder> implements View.OnClickListener {
    private Context context;
    private List<TransactionRangModel.DataBean> list = new ArrayList<>();

    /**
     * Keeps the caller's list, not a copy; a null list makes getItemCount throw.
     */
    public void setData(List<TransactionRangModel.DataBean> values) {
        list = values;
    }


    public Rangking_Adatpter(Context context) {
        this.context = context;
    }

    @Override
    public Rangking_Adatpter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rankinglist_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));//布局参数宽高
        // Uses this adapter as each row's click handler; the row is told apart by its tag.
        view.setOnClickListener(this);//视图设置点击监听
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setTag(position);
        // Each branch sets both the image and the text visibility, because a recycled holder keeps
        // whatever the last row it showed left behind. Positions 0, 1 and 2 get the first, second
        // and third images.
        if (position == 0) {
            holder.tvrangking.setVisibility(View.GONE);
            holder.ivrangking.setImageResource(R.mipmap.first);
            holder.ivrangking.setVisibility(View.VISIBLE);
        }
        if (position == 1) {
            holder.tvrangking.setVisibility(View.GONE);
            holder.ivrangking.setImageResource(R.mipmap.second);
            holder.ivrangking.setVisibility(View.VISIBLE);
        }
        if (position == 2) {
            holder.tvrangking.setVisibility(View.GONE);
            holder.ivrangking.setImageResource(R.mipmap.third);
            holder.ivrangking.setVisibility(View.VISIBLE);
        }
        if (position>2) {
            holder.ivrangking.setVisibility(View.GONE);
            // Rank is one-based, so position 3 shows "4"; the sum is made a string first, since
            // setText with a bare int would look it up as a resource ID.
            holder.tvrangking.setText(position+1+"");
            holder.tvrangking.setVisibility(View.VISIBLE);
        }
        holder.tvbusphone.setText(list.get(position).getPhone());
        // The money string is shown raw and parsed below, so it must be numeric whenever
        // before_money is set.
        holder.tvtotalmoney.setText(list.get(position).getMoney());
        // A null before_money hides the lineTotal container.
        if (list.get(position).getBefore_money()!=null){
            holder.lineTotal.setVisibility(View.VISIBLE);
            // Both values are parsed as doubles, and non-numeric text throws
            // NumberFormatException. The difference is always shown as a positive amount and the
            // flag gives the direction, with equal values counted as up. Example: money "80" with
            // before_money 100 shows ￥ plus getValidData(20.0) and the down flag.
            if (Double.parseDouble(list.get(position).getMoney())>=Double.parseDouble(list.get(position).getBefore_money())){
                String monery=getValidDoubleNum.getValidData(Double.parseDouble(list.get(position).getMoney())-Double.parseDouble(list.get(position).getBefore_money()));
                holder.tvdumoney.setText("￥"+monery);
                holder.tvflag.setImageResource(R.mipmap.iv_up_flag);
            }else{
                String monery=getValidDoubleNum.getValidData(Double.parseDouble(list.get(position).getBefore_money())-Double.parseDouble(list.get(position).getMoney()));
                holder.tvdumoney.setText("￥"+ monery);
                holder.tvflag.setImageResource(R.mipmap.iv_down_flag);
            }
        }else {
            // Hiding it explicitly clears the visibility a recycled row may carry from an item
            // that had a previous amount.
            holder.lineTotal.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Fields are package-visible so the generated binding class can assign them.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_rangking)
        ImageView ivrangking;
        @BindView(R.id.tv_rangking)
        TextView tvrangking;
        @BindView(R.id.tvbusphone)
        TextView tvbusphone;
        @BindView(R.id.tvtotalmoney)
        TextView tvtotalmoney;
        @BindView(R.id.tvcompare)
        TextView tvcompare;
        @BindView(R.id.tvdumoney)
        TextView tvdumoney;
        @BindView(R.id.tvflag)
        ImageView tvflag;
        @BindView(R.id.lineTotal)
        LinearLayout lineTotal;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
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
        this.mOnItemClickListener = listener;
    }
}
