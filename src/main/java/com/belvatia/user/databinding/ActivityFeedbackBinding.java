/*
 * Inflates or attaches the feedback layout, checks that each of its required child views is
 * present, and exposes them as final fields behind a LinearLayout root. inflate leads to bind,
 * which looks the views up in a fixed order and throws a NullPointerException naming the first id
 * it cannot find; otherwise it calls the private constructor.
 */
package com.belvatia.user.databinding;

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

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuestionSuggest;

  @NonNull
  public final RecyclerView rvAskImg;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAskImgCount;

  @NonNull
  public final TextView tvQuestionSuggestCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The two RecyclerViews and the three TextViews share types, so a reordered call in bind would
   * compile yet swap fields.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etQuestionSuggest, @NonNull RecyclerView rvAskImg,
      @NonNull RecyclerView rvQuestion, @NonNull TitleBarView tbv, @NonNull TextView tvAskImgCount,
      @NonNull TextView tvQuestionSuggestCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etQuestionSuggest = etQuestionSuggest;
    this.rvAskImg = rvAskImg;
    this.rvQuestion = rvQuestion;
    this.tbv = tbv;
    this.tvAskImgCount = tvAskImgCount;
    this.tvQuestionSuggestCount = tvQuestionSuggestCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root for bind's cast; attaching manually needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.et_question_suggest;
      // The generic result is cast on assignment, so a view of another class with this id raises
      // ClassCastException.
      EditText etQuestionSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionSuggest == null) {
        break missingId;
      }

      id = R.id.rv_ask_img;
      RecyclerView rvAskImg = ViewBindings.findChildViewById(rootView, id);
      if (rvAskImg == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_ask_img_count;
      TextView tvAskImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAskImgCount == null) {
        break missingId;
      }

      id = R.id.tv_question_suggest_count;
      TextView tvQuestionSuggestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSuggestCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etQuestionSuggest, rvAskImg,
          rvQuestion, tbv, tvAskImgCount, tvQuestionSuggestCount, tvSubmit);
    }
    // id still holds the failing lookup, giving for example "com.belvatia.user:id/tv_submit" when
    // the submit view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
