/*
 * A modal spinner dialog: a DialogFragment whose optional message travels in its arguments bundle,
 * is read back in onCreate and is shown under an endlessly rotating wheel image built in
 * onCreateDialog.
 */
package com.dravilor.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dravilor.R;

public class ProgressDialog extends DialogFragment {
    private String message;

    /**
     * Keeping the message in the arguments rather than in a field lets it survive the fragment
     * being recreated, because the framework restores arguments.
     */
    public static ProgressDialog newInstance(String message) {
        ProgressDialog frag = new ProgressDialog();
        Bundle args = new Bundle();
        args.putString("extra_message", message);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_progress_custom, null);

        ImageView wheel = view.findViewById(R.id.dialog_progress_custom_imgBigWheel);
        startWheelAnimation(wheel);

        TextView txtMessage = view.findViewById(R.id.dialog_progress_custom_txtMessage);
        // A null or empty message hides the text view, so the wheel appears alone.
        if (message != null && !message.isEmpty()) {
            txtMessage.setText(message);
        } else {
            txtMessage.setVisibility(View.GONE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        Dialog dialog = builder.create();

        // A transparent window background leaves only the custom layout visible.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            message = getArguments().getString("extra_message");
        }
    }

    private void startWheelAnimation(ImageView wheel) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_wheel);
        // The repeat count is forced to infinite, so the wheel keeps turning until the dialog is
        // dismissed.
        animation.setRepeatCount(Animation.INFINITE);
        wheel.startAnimation(animation);
    }
}
