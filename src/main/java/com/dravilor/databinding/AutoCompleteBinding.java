/*
 * Holds public final references to the four views of a search layout: a card, the root
 * RelativeLayout, the text field and the result list. A subclass finds them and passes them to the
 * protected constructor, which sets each field once.
 */
package com.dravilor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AutoCompleteBinding extends ViewDataBinding {
  public final CardView cardSearch;

  public final RelativeLayout root;

  public final EditText searchEdit;

  public final RecyclerView searchResultList;

  protected AutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSearch, RelativeLayout root, EditText searchEdit,
      RecyclerView searchResultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.root = root;
    this.searchEdit = searchEdit;
    this.searchResultList = searchResultList;
  }
}
