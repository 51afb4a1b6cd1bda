/*
 * Holds the views of the contacts screen (refresh button, empty-state container and text, list,
 * and toolbar binding) as final fields assigned once in the constructor. Subclasses fill them from
 * their mapped view array, and callers read them directly.
 */
package com.dravilor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactsLayoutBinding extends ViewDataBinding {
  public final Button btnRefresh;

  public final LinearLayout layoutEmpty;

  public final RecyclerView recyclerContacts;

  public final ToolbarBinding toolbar;

  public final TextView txtEmpty;

  protected ContactsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, LinearLayout layoutEmpty, RecyclerView recyclerContacts,
      ToolbarBinding toolbar, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.layoutEmpty = layoutEmpty;
    this.recyclerContacts = recyclerContacts;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
  }
}
