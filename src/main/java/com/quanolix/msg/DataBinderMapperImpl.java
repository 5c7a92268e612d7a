/*
 * Maps the msg module's one bound layout, msg_fragment_msg, to MsgFragmentMsgBindingImpl after
 * checking the root view's tag. It turns that tag back into the layout id and names the module's
 * two BR ids. Unknown layouts get null and unknown tags get 0.
 */
package com.quanolix.msg;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanolix.msg.databinding.MsgFragmentMsgBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.msg_fragment_msg) {
      Object tag = view.getTag();
      if ("layout/msg_fragment_msg_0".equals(tag)) {
        return new MsgFragmentMsgBindingImpl(component, view);
      }
      // A matching layout id with a foreign tag throws rather than building a binding over the
      // wrong views.
      throw new IllegalArgumentException("The tag for msg_fragment_msg is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so this form never returns a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/msg_fragment_msg_0".equals(tag) ? R.layout.msg_fragment_msg : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BR._all: return "_all";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }
}
