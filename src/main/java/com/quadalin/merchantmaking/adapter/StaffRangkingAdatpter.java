/*
 * Lists ranking rows in a RecyclerView. The first three places are marked with images and later
 * places with their number, and each row shows its change against a previous amount when one
 * exists. setData replaces the list that getItemCount and onBindViewHolder read. Every row view
 * uses the adapter as its click handler, and onBindViewHolder tags each row with its position so
 * onClick can report that position to the OnItemClickListener.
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

public class StaffRangkingAdatpter extends RecyclerView.Adapter<StaffRangkingAdatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Empty until setData, so the list shows no rows at first.
     */
    private List<TransactionRangModel.DataBean> list = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener = null;

    public StaffRangkingAdatpter(Context context) {
        this.context = context;
    }

    public void setData(List<TransactionRangModel.DataBean> list) {
        this.list = list;
    }

    @Override
    public StaffRangkingAdatpter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rankinglist_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final StaffRangkingAdatpter.MyHolder holder, final int position) {
        // Updated on each bind because a recycled row may have held another position.
        holder.itemView.setTag(position);
        // Recycled rows keep the visibility set for their last position, so every branch sets both
        // the image view and the text view. Positions 0, 1 and 2 show their images, while, for
        // example, position 4 hides the image and shows "5".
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
        if (position > 2) {
            holder.ivrangking.setVisibility(View.GONE);
            holder.tvrangking.setText((position + 1) + "");
            holder.tvrangking.setVisibility(View.VISIBLE);
        }
        holder.tvbusphone.setText(list.get(position).getName());
        holder.tvtotalmoney.setText(list.get(position).getCount());

        holder.tvstate.setText("商户数  ");
        // A null previous amount hides the whole comparison block; because this runs on each bind,
        // a recycled row that showed the block is hidden again.
        if (list.get(position).getBefore_money() != null) {
            holder.lineTotal.setVisibility(View.VISIBLE);
            // Shows the absolute difference with an up or down flag, and equal amounts count as
            // up. For example, money "120.5" against a previous "100" gives "￥20.50" with the up
            // flag, and the reverse gives "￥20.50" with the down flag. Both values must parse as
            // numbers or parseDouble throws.
            if (Double.parseDouble(list.get(position).getMoney()) >= Double.parseDouble(list.get(position).getBefore_money())) {
                // The difference here is never negative, since this branch runs only when money is
                // at least the previous amount.
                holder.tvdumoney.setText("￥" + getValidDoubleNum.getValidData(Double.parseDouble(list.get(position).getMoney()) - Double.parseDouble(list.get(position).getBefore_money())));
                holder.tvflag.setImageResource(R.mipmap.iv_up_flag);
            } else {
                // The subtraction is reversed so the shown amount stays positive, and the down
                // flag carries the sign.
                holder.tvdumoney.setText("￥" + getValidDoubleNum.getValidData(Double.parseDouble(list.get(position).getBefore_money()) - Double.parseDouble(list.get(position).getMoney())));
                holder.tvflag.setImageResource(R.mipmap.iv_down_flag);
            }
        }else{
            holder.lineTotal.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fires for taps on the row view itself; the position comes from the tag stored at bind time.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    //创建ViewHolder
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_rangking)
        ImageView ivrangking;
        @BindView(R.id.tv_rangking)
        TextView tvrangking;
        @BindView(R.id.tvstate)
        TextView tvstate;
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

    public void setOnItemClickListener(StaffRangkingAdatpter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
