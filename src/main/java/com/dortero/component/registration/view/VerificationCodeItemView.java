/*
 * Draws one cell of a verification code: a card with a text view holding a single character. The
 * parent views call setShape and setDigit, and the shape sets the card's height-to-width ratio
 * through its ConstraintLayout params. The constructor inflates the layout before applying the
 * default shape, since updateViewByShape reads the card.
 */
package com.dortero.component.registration.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class VerificationCodeItemView extends ConstraintLayout {

    Context context;
    String digit = "";
    /**
     * Square by default, so a cell never given a shape is drawn 1:1.
     */
    VerificationCodeItemView.FieldShape shape = FieldShape.Square;

    private TextView tvDigit;
    private CardView cvDigit;

    public VerificationCodeItemView(Context context, AttributeSet attr) {
        super(context,attr);

        this.context = context;

        initView();

        bindDate();

        bindEvent();
    }

    public void setDigit(String digit) {
        this.digit = digit;

        // A null digit is stored but leaves the previous text on screen.
        if (this.digit != null) {
            tvDigit.setText(this.digit);
        }
    }

    public void setShape(VerificationCodeItemView.FieldShape shape) {
        this.shape = shape;

        updateViewByShape();
    }

    /**
     * Sizes the card's height from its width once laid out: Square gives an equal height, Rectangle
     * about 1.33 times (3:4).
     */
    private void updateViewByShape() {

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) cvDigit.getLayoutParams();
        lp.dimensionRatio = this.shape == FieldShape.Rectangle ? "H,3:4" : "H,1:1";

        // Setting the params back is what makes the card pick up the new ratio and lay out again.
        cvDigit.setLayoutParams(lp);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_registration_verification_code, this);
        tvDigit = view.findViewById(R.id.tv_digit);
        cvDigit = view.findViewById(R.id.cv_digit);

    }

    private void bindDate() {
        updateViewByShape();
    }

    private void bindEvent() {

    }

    public enum FieldShape {
        Square,
        Rectangle
    }
}
