/*
 * Holds the enquiry form's views (five text inputs, a country spinner, the submit button and the
 * toolbar binding) as final fields set once in the constructor. Subclasses pass them in the
 * parameter order below, which differs from the order in which their views are mapped, so each
 * argument has to be matched by name.
 */
package com.dravilor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class EnquiryLayoutBinding extends ViewDataBinding {
	public final EditText edtAddress;

	public final EditText edtContactNo;

	public final EditText edtEmail;

	public final EditText edtMessage;

	public final EditText edtName;

	public final Spinner spinnerCountry;

	public final ToolbarBinding toolbar;

	public final Button btnSubmit;

	protected EnquiryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                               EditText edtAddress, EditText edtContactNo, EditText edtEmail, EditText edtMessage,
	                               EditText edtName, Spinner spinnerCountry, ToolbarBinding toolbar, Button btnSubmit) {
		super(_bindingComponent, _root, _localFieldCount);
		this.edtAddress = edtAddress;
		this.edtContactNo = edtContactNo;
		this.edtEmail = edtEmail;
		this.edtMessage = edtMessage;
		this.edtName = edtName;
		this.spinnerCountry = spinnerCountry;
		this.toolbar = toolbar;
		this.btnSubmit = btnSubmit;
	}
}
