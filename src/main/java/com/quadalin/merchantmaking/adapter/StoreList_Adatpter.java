/*
 * Shows merchant rows in a RecyclerView, each with a code, a registration time, a store count and
 * the employee name, and passes row taps to an OnItemClickListener. setData swaps in the backing
 * list, getList hands that same list back, and binding reads each row from it by position. Row
 * clicks reach onClick because onCreateViewHolder registers the adapter on every row, and the tag
 * set in onBindViewHolder supplies the position.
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
import com.quadalin.merchantmaking.model.MerchantListModel;

import java.util.ArrayList;
import java.util.List;

public class StoreList_Adatpter extends RecyclerView.Adapter<StoreList_Adatpter.MyHolder> implements View.OnClickListener {

    private Context context;
    private List<MerchantListModel.DataBean> list = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener = null;

    public StoreList_Adatpter(Context context) {
        this.context = context;
    }

    public void setData(List<MerchantListModel.DataBean> list) {
        this.list = list;
    }

    /**
     * Returns the live list, not a copy, so callers can look up the entry for a clicked position;
     * changes made through it show only after the adapter is refreshed.
     */
    public List<MerchantListModel.DataBean> getList() {
        return list;
    }

    @Override
    public StoreList_Adatpter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stroe_list_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final StoreList_Adatpter.MyHolder holder, final int position) {
        // Rewritten on each bind so a recycled row reports its current position when tapped.
        holder.itemView.setTag(position);
        holder.tvStoreType.setText(list.get(position).getCode());
        // Values are concatenated as returned, so a null field appears as the text "null".
        holder.tvRegisterTime.setText("注册时间:" + list.get(position).getCreate_at());
        holder.tvStoreNum.setText("门店数：" + list.get(position).getStore_count());
        holder.tvStoreShu.setText("所属员工:" + list.get(position).getEmployee_name());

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
        @BindView(R.id.tv_store_type)
        TextView tvStoreType;
        @BindView(R.id.tvRegisterTime)
        TextView tvRegisterTime;
        @BindView(R.id.tv_store_num)
        TextView tvStoreNum;
        @BindView(R.id.tv_store_shu)
        TextView tvStoreShu;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(StoreList_Adatpter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
