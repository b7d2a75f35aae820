/*
 * Modal consent dialog that shows an introduction text in which the service-agreement and
 * privacy-policy phrases are coloured blue and clickable. Each link opens AreementActivity with
 * the matching type, 1 or 0. The Agree and Not Agree buttons call the registered
 * OnPrivacyBtnClickListener and then close the dialog. It cannot be cancelled, so a button is the
 * only way out. All view setup happens once, in the constructor through init.
 */
package com.example.bt.privacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.bt.xiaowu.R;

public class PrivacyDialog extends Dialog {

  private Context mContext;
  /**
   * This phrase must appear verbatim in the agreement_introducation string; its offsets are found
   * by searching the text, not stored.
   */
  private final String SERVICE_AGREEMENT = "平台服务协议";
  private final String PRIVACY_AGREEMENT = "隐私政策";

  public PrivacyDialog(Context context) {
    super(context, com.eldaren.video.R.style.PublicDialogStyle);
    // Kept for the clickable spans, which start AreementActivity from this context.
    mContext = context;
    init();
  }

  private View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Only the two buttons use this listener. Either one notifies the callback if one is set,
      // and the dialog closes in both cases, even when no listener was registered.
      int id = v.getId();
      if (id == R.id.textAgree) {
        if (onPrivacyBtnClickListener != null) {
          onPrivacyBtnClickListener.onAgree();
        }
      } else if (id == R.id.textNotAgree) {
        if (onPrivacyBtnClickListener != null) {
          onPrivacyBtnClickListener.onNotAgree();
        }
      }
      dismiss();
    }
  };

  private void init() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_privacy, null, false);
    TextView textContent = view.findViewById(R.id.textContent);
    textContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    String contentData =
        getContext().getResources().getString(R.string.agreement_introducation);
    view.findViewById(R.id.textAgree).setOnClickListener(onClickListener);
    view.findViewById(R.id.textNotAgree).setOnClickListener(onClickListener);
    setContentView(view);
    // Back presses and outside touches no longer dismiss the dialog.
    setCancelable(false);

    SpannableStringBuilder builder = new SpannableStringBuilder(contentData);
    // Four separate span objects are needed. A Spannable holds each span object at one range only,
    // and setting an already attached span again moves it instead of adding a second copy.
    ForegroundColorSpan serviceFirstSpan = new ForegroundColorSpan(Color.parseColor("#3072F6"));
    ForegroundColorSpan privacyFirstSpan = new ForegroundColorSpan(Color.parseColor("#3072F6"));
    ForegroundColorSpan serviceLastSpan = new ForegroundColorSpan(Color.parseColor("#3072F6"));
    ForegroundColorSpan privacyLastSpan = new ForegroundColorSpan(Color.parseColor("#3072F6"));

    // Colours the first occurrence. Example: if the phrase starts at index 10, its six characters
    // get the span on 10 to 16, end exclusive. The text must contain both phrases, because indexOf
    // returns -1 for a missing one and setSpan does not accept a negative start.
    builder.setSpan(serviceFirstSpan, contentData.indexOf(SERVICE_AGREEMENT),
        (contentData.indexOf(SERVICE_AGREEMENT) + SERVICE_AGREEMENT.length()),
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

    builder.setSpan(privacyFirstSpan,contentData.indexOf(PRIVACY_AGREEMENT),
        (contentData.indexOf(PRIVACY_AGREEMENT) + PRIVACY_AGREEMENT.length()),
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

    // Colours the last occurrence. When a phrase occurs only once, first and last give the same
    // range, and that range simply gets two spans.
    builder.setSpan(serviceLastSpan,
        contentData.lastIndexOf(SERVICE_AGREEMENT),
        (contentData.lastIndexOf(SERVICE_AGREEMENT) + SERVICE_AGREEMENT.length()),
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

    builder.setSpan(privacyLastSpan,
        contentData.lastIndexOf(PRIVACY_AGREEMENT),
        (contentData.lastIndexOf(PRIVACY_AGREEMENT) + PRIVACY_AGREEMENT.length()),
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

    // LinkMovementMethod is what lets ClickableSpan taps reach onClick. It extends
    // ScrollingMovementMethod, so the scrolling set earlier keeps working.
    textContent.setMovementMethod(LinkMovementMethod.getInstance());
    // Each range gets a new ClickableSpan instance, for the same one-range-per-object reason as
    // the colour spans.
    builder.setSpan(new ServiceAgreementClick(),contentData.indexOf(SERVICE_AGREEMENT),
        (contentData.indexOf(SERVICE_AGREEMENT) + SERVICE_AGREEMENT.length()),
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

    builder.setSpan(new ServiceAgreementClick(),contentData.lastIndexOf(SERVICE_AGREEMENT),
        (contentData.lastIndexOf(SERVICE_AGREEMENT) + SERVICE_AGREEMENT.length()),
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

    builder.setSpan(new PrivacyAgreementClick(),contentData.indexOf(PRIVACY_AGREEMENT),
        (contentData.indexOf(PRIVACY_AGREEMENT) + PRIVACY_AGREEMENT.length()),
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

    builder.setSpan(new PrivacyAgreementClick(),contentData.lastIndexOf(PRIVACY_AGREEMENT),
        (contentData.lastIndexOf(PRIVACY_AGREEMENT) + PRIVACY_AGREEMENT.length()),
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
    textContent.setText(builder);
  }

  /**
   * Service-agreement link: type 1 shows the bundled agreement text.
   */
  private class ServiceAgreementClick extends ClickableSpan {
    @Override public void onClick(View view) {
      AreementActivity.start(mContext,1);
    }
  }

  /**
   * Privacy link: type 0 loads the privacy web page.
   */
  private class PrivacyAgreementClick extends ClickableSpan {
    @Override public void onClick(View view) {
      AreementActivity.start(mContext,0);
    }
  }


  /**
   * Optional; while it is null, the buttons only close the dialog.
   */
  private OnPrivacyBtnClickListener onPrivacyBtnClickListener = null;

  public void setOnPrivacyBtnClickListener(
      OnPrivacyBtnClickListener onPrivacyBtnClickListener) {
    this.onPrivacyBtnClickListener = onPrivacyBtnClickListener;
  }

  /**
   * Button callbacks: each tap runs exactly one of these, before the dialog is dismissed.
   */
  public interface OnPrivacyBtnClickListener {
    void onAgree();

    void onNotAgree();
  }
}
