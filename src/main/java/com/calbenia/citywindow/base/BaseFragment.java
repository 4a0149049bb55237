/*
 * Fragment base that picks a RecyclerView layout manager by constant, wires a SmartRefreshLayout
 * to a Material-style header with this fragment as its refresh and load-more listener, ends both
 * gestures at once, and shows toasts through the application context. Subclasses supply onRefresh
 * and onLoadMore from OnRefreshLoadMoreListener, and initSmartRefreshLayout routes the layout's
 * gestures to them.
 */
package com.calbenia.citywindow.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseFragment extends Fragment implements OnRefreshLoadMoreListener {

    protected final static int LINEAR = 0;
    protected final static int GRID = 1;
    protected final static int STAGGERED = 2;

    /*
        初始化recyclerview
     */
    protected void initRecyclerView(RecyclerView rvContacts, int linearorstaggered, Integer col) {
        // Example: GRID with col 4 gives four columns; LINEAR ignores col; STAGGERED always uses
        // two vertical columns; any other type leaves the manager null. col is unboxed only for
        // GRID, where it must be non-null.
        RecyclerView.LayoutManager mLayoutManager = null;
        switch (linearorstaggered) {
            case LINEAR:
                mLayoutManager = new LinearLayoutManager(BaseApplication.getAppContext());
                break;
            case GRID:
                int groupCount = col;
                mLayoutManager = new GridLayoutManager(BaseApplication.getAppContext(), groupCount);
                break;
            case STAGGERED:
                int spanCount = 2;
                mLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);

                break;
        }
        rvContacts.setLayoutManager(mLayoutManager);
    }

    protected void initSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        //设置 Header 为 Material样式
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity().getApplicationContext()));

        refreshLayout.setOnRefreshLoadMoreListener(this);//设置为上下拉监听
    }
    public void finishLoad(SmartRefreshLayout smartRefresh) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }
    //------------------------------------------------------------------Toast封装太土司-------------------------------------------------------

    // 短时间显示Toast
    public void showShortToast(final String info) {
        Toast.makeText(BaseApplication.getAppContext(), info, Toast.LENGTH_SHORT).show();
    }

    // 长时间显示Toast
    public void showLongToast(final String info) {
        Toast.makeText(BaseApplication.getAppContext(), info, Toast.LENGTH_LONG).show();
    }

}
