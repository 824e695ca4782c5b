// Stand-in for BRVAH 2.x MultiItemEntity (BaseRecyclerViewAdapterHelper 2.x is not served).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
