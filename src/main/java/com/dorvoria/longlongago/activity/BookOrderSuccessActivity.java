/*
 * Confirmation screen shown after a book order is paid. It labels the payment method from the
 * choiceNum extra and shows the amount from the price extra, or hides that label if the amount is
 * absent. Both buttons set RESULT_OK before finishing. The detail button first opens the user
 * centre with its "book" position selected.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.util.StringUtils;

public class BookOrderSuccessActivity extends MyActivity {
    public static final int BOOKORDER_DATA = 16387;
    int choiceNum;
    String price;
    private TextView bookordersuccess_textView_play;
    private TextView bookordersuccess_textView_price;

    @SuppressLint({"NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookordersuccess);
        StringUtils.updataScreenOrder(this, 0.92f, 0.48f);
        setFinishOnTouchOutside(false);
        initView();
    }

    private void initView() {
        this.bookordersuccess_textView_play = (TextView) findViewById(R.id.bookordersuccess_textView_play);
        this.bookordersuccess_textView_price = (TextView) findViewById(R.id.bookordersuccess_textView_price);
        this.price = getIntent().getStringExtra("price");
        this.choiceNum = getIntent().getIntExtra("choiceNum", -1);
        // 1 labels Alipay and 0 labels WeChat Pay. Any other value, including the default -1,
        // keeps the layout's own text.
        if (this.choiceNum == 1) {
            this.bookordersuccess_textView_play.setText("支付方式：支付宝支付");
        } else if (this.choiceNum == 0) {
            this.bookordersuccess_textView_play.setText("支付方式：微信支付");
        }
        if (this.price != null) {
            this.bookordersuccess_textView_price.setText("支付金额：￥" + this.price);
        } else {
            // 8 is View.GONE, so a missing price leaves no empty amount line.
            this.bookordersuccess_textView_price.setVisibility(8);
        }
    }

    public void BookOrderSuccessClick(View v) {
        switch (v.getId()) {
            case R.id.bookordersuccess_textView_detail:
                // The "book" value of setPosition is passed so the user centre can open on the
                // book orders section.
                Intent intent = new Intent(this, UserCenterActivity.class);
                intent.putExtra("setPosition", "book");
                startActivity(intent);
                // RESULT_OK is set on both paths, so the caller sees success whichever button was
                // used.
                setResult(-1);
                finish();
                return;
            case R.id.bookordersuccess_textView_return:
                setResult(-1);
                finish();
                return;
            default:
                return;
        }
    }
}
