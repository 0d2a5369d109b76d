/*
 * Lists plain strings in a RecyclerView, one text row per string. getItemCount reports the list
 * size, and onBindViewHolder writes the string at each position into the row's single TextView.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Settlement records, one line each. The settlement screen loads none yet, so it starts empty.
 */
public class settlementRecordAdatpter extends RecyclerView.Adapter<settlementRecordAdatpter.MyHolder> {

    private Context context;
    private List<String> list = new ArrayList<>();

    public settlementRecordAdatpter(Context context) {
        this.context = context;
    }

    @Override
    public settlementRecordAdatpter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row pick up the RecyclerView's
        // layout params, and RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settlement_record, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(settlementRecordAdatpter.MyHolder holder, int position) {
        // position stays between 0 and size minus one, because RecyclerView only binds positions
        // below getItemCount.
        holder.tvRecord.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRecord)
        TextView tvRecord;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
