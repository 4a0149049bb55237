/*
 * Package-private adapter that keeps a context and always reports zero items, so RecyclerView has
 * no rows to create or bind.
 */
package com.calbenia.citywindow.home.annual_card.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class Recommendadapter extends RecyclerView.Adapter {
    private Context mContext;


    public Recommendadapter(Context context, ArrayList<Object> mRecommendData) {

        this.mContext=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // With a count of zero, the holder from onCreateViewHolder is never requested.
        return 0;
    }
}
