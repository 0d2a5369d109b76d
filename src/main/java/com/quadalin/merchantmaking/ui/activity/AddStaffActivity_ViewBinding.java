/*
 * Looks up the add-staff screen's title bar, four text fields and save button, and assigns them to
 * the activity's fields. unbind nulls its own target and then each of those fields, so the
 * activity drops its references to the views.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds the add-staff form. The account and password fields keep their layout ids tvAccount and tvPassword.
 */
public class AddStaffActivity_ViewBinding implements Unbinder {
  private AddStaffActivity target;

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    // The one-argument form searches the whole window from the decor view, so the form's views can
    // sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view has another type, so
    // a layout mismatch shows up as soon as the screen opens.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    target.edTel = Utils.findRequiredViewAsType(source, R.id.edTel, "field 'edTel'", EditText.class);
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'edAccount'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'edPassword'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStaffActivity target = this.target;
    // target is nulled first, so a second unbind throws here rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.edName = null;
    target.edTel = null;
    target.edAccount = null;
    target.edPassword = null;
    target.btnSave = null;
  }
}
