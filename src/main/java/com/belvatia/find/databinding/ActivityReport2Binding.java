/*
 * Inflates the activity_report2 layout and binds its LinearLayout root and eight descendant views:
 * an EditText, a RecyclerView, a TitleBarView and five TextViews. Both inflate paths finish in
 * bind, which finds each view by id, stops at the first missing one and throws. The instance it
 * returns holds all nine references for as long as it is kept.
 */
package com.belvatia.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.find.R;
import com.belvatia.module_base.view.TitleBarView;

public final class ActivityReport2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the view an activity would pass to
   * setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReportReason;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvImgEvidence;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Only bind calls this, passing views already confirmed non-null.
   */
  private ActivityReport2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etReportReason, @NonNull RecyclerView rvData, @NonNull TitleBarView tbv,
      @NonNull TextView tvImgCount, @NonNull TextView tvImgEvidence, @NonNull TextView tvReason,
      @NonNull TextView tvReport, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.etReportReason = etReportReason;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvImgCount = tvImgCount;
    this.tvImgEvidence = tvImgEvidence;
    this.tvReason = tvReason;
    this.tvReport = tvReport;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityReport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the code calls parent.addView itself after
   * inflating without attaching.
   */
  @NonNull
  public static ActivityReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order et_report_reason, rv_data, tbv, tv_img_count, tv_img_evidence,
   * tv_reason, tv_report, tv_text_count. A view found with the right id but of a different class
   * makes its assignment throw ClassCastException.
   */
  @NonNull
  public static ActivityReport2Binding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.et_report_reason;
      EditText etReportReason = ViewBindings.findChildViewById(rootView, id);
      if (etReportReason == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tv_img_evidence;
      TextView tvImgEvidence = ViewBindings.findChildViewById(rootView, id);
      if (tvImgEvidence == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The cast to LinearLayout fails if the bound view has a different root type, even when all
      // eight ids were found.
      return new ActivityReport2Binding((LinearLayout) rootView, etReportReason, rvData, tbv,
          tvImgCount, tvImgEvidence, tvReason, tvReport, tvTextCount);
    }
    // getResourceName turns the failing id into its full resource name; a missing tv_reason, for
    // example, yields its name after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
