/*
 * Builds a vertical icon-over-title widget by inflating custom_icon_text_view into itself, then
 * finding the icon and title children. The icon drawable and title text come from the
 * IconTextViewStyleable.iconTextView attributes and are applied through setIcon and setTitle.
 * setSelecting drives the selected state of both children at once.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.r0_2;

import styleables.IconTextViewStyleable;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class IconTextView extends LinearLayout {

  public final ImageView iconImageView;

  public final TextView titleTextView;

  /**
   * Both children get the same selected flag, so any selected-state styling on the icon and the
   * text switches together.
   */
  public void setSelecting(boolean selecting) {
    titleTextView.setSelected(selecting);
    iconImageView.setSelected(selecting);
  }

  public IconTextView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Inflating with this view as the root attaches the layout's children directly here, which the
    // id lookups below depend on.
    LayoutInflater.from(context).inflate(R.layout.custom_icon_text_view, this);
    setOrientation(LinearLayout.VERTICAL);
    View findViewById = findViewById(R.id.iconImageView);
    r0_2.h(findViewById, "findViewById(R.id.iconImageView)");
    this.iconImageView = (ImageView)findViewById;
    findViewById = findViewById(R.id.titleTextView);
    r0_2.h(findViewById, "findViewById(R.id.titleTextView)");
    this.titleTextView = (TextView) findViewById;
    // Index 0 is read as the icon and index 1 as the title; each comes back null when the XML
    // omits that attribute.
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, IconTextViewStyleable.iconTextView);
    r0_2.h(typedArray, "context.obtainStyledAttr\u2026R.styleable.IconTextView)");
    Drawable icon = typedArray.getDrawable(0);
    String title = typedArray.getString(1);
    // The values are copied out before recycling, so the setters below never touch the recycled
    // array.
    typedArray.recycle();
    this.setIcon(icon);
    this.setTitle(title);
  }

  public ImageView getIconImageView() {
    return this.iconImageView;
  }

  public TextView getTitleTextView() {
    return this.titleTextView;
  }

  /**
   * The setters look the child up by id on every call instead of using the stored fields.
   */
  public void setTitle(String title) {
    ((TextView)findViewById(R.id.titleTextView)).setText((CharSequence)title);
  }

  public void setIcon(Drawable drawable) {
    ((ImageView)findViewById(R.id.iconImageView)).setImageDrawable(drawable);
  }
}
