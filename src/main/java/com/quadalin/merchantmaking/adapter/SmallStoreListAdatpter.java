/*
 * Shows store records in a RecyclerView, one inflated row per record. setData swaps in the list
 * that getItemCount sizes and onBindViewHolder reads by position. onCreateViewHolder inflates a
 * row and wraps it in MyHolder, whose fields ButterKnife fills, so binding only has to set text.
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
import com.quadalin.merchantmaking.model.StoreListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A merchant's stores: name, address and opening time per row.
 */
public class SmallStoreListAdatpter extends RecyclerView.Adapter<SmallStoreListAdatpter.MyHolder> {

    private Context context;
    /**
     * Starts empty, so the adapter reports zero rows until setData is called.
     */
    private List<StoreListModel.DataBean> list = new ArrayList<>();

    public SmallStoreListAdatpter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list by reference; the caller notifies afterwards.
     */
    public void setData(List<StoreListModel.DataBean> list) {
        this.list = list;
    }

    @Override
    public SmallStoreListAdatpter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_store_view, parent, false);
        // Replaces the params from inflation so each row spans the parent's width and takes its
        // height from its content.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final SmallStoreListAdatpter.MyHolder holder, final int position) {
        holder.tvStoreName.setText(list.get(position).getName());
        // The label is joined by string concatenation, so a null address or time shows as the word
        // null after it.
        holder.tvStoreAddress.setText("地址:" + list.get(position).getAddress());
        holder.tvStoreTime.setText("开通时间:" + list.get(position).getCreate_at());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are package-private so the binding class in this package can assign them.
         */
        @BindView(R.id.tvStoreName)
        TextView tvStoreName;
        @BindView(R.id.tvStoreAddress)
        TextView tvStoreAddress;
        @BindView(R.id.tvStoreTime)
        TextView tvStoreTime;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
