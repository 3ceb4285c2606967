/*
 * Order form for printed books. The user picks one of two sizes, whose ids and prices come from
 * the static orderTemps list. The user then adjusts a copy count capped at 999, enters name,
 * address, phone and an optional message of up to 30 characters, and submits. Size clicks, plus
 * and minus clicks, and typing in the count field all rewrite the total price label. Submit later
 * reads the total back out of that label. A valid submission opens ConfirmBookOrderActivity for a
 * result, and an OK result closes this screen too. orderTemps must be filled before launch;
 * onDestroy clears it.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

@SuppressLint({"NewApi"})
public class BookOrderActivity extends MyActivity {
    // Request code for the confirmation screen; onActivityResult matches it to decide whether to
    // close.
    public static final int BOOKORDER_DATA = 16384;
    // Index 0 is the A4 option and index 1 the square option. It must be non-null when the
    // activity is created, because initView reads its size.
    public static List<OrderTemp> orderTemps;
    private Button bookorder_button_submit;
    private EditText bookorder_editText_address;
    private EditText bookorder_editText_bookMessage;
    private EditText bookorder_editText_booknum;
    private EditText bookorder_editText_name;
    private EditText bookorder_editText_phone;
    private ImageView bookorder_imageView_A4;
    private ImageView bookorder_imageView_add;
    private ImageView bookorder_imageView_reduce;
    private ImageView bookorder_imageView_square;
    private TextView bookorder_textView_A4;
    private TextView bookorder_textView_bookSize;
    private TextView bookorder_textView_price;
    private TextView bookorder_textView_square;
    String goods_id;
    String groupId;
    SaveOnePageStoryService onePageStoryService;
    int studentOrTeacher;
    String work_ids;
    // Unit price of the chosen size; stays 0 until a size is clicked, so totals shown before then
    // are zero.
    private float prices = 0.0f;
    // -1 means no size chosen yet and blocks submit; 0 is A4 and 1 is square.
    int bookSize = -1;
    // Watches the count field. It enables the minus button only above 1, clamps input of four or
    // more digits to 999, and recomputes the total on every edit.
    TextWatcher mTextWatcher = new TextWatcher() {
        private int editEnd;
        private int editStart;
        private CharSequence temp;

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.temp = s;
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable s) {
            try {
                this.editStart = BookOrderActivity.this.bookorder_editText_booknum.getSelectionStart();
                this.editEnd = BookOrderActivity.this.bookorder_editText_booknum.getSelectionEnd();
                String bookEditNum = BookOrderActivity.this.bookorder_editText_booknum.getText().toString().trim();
                // "", "0" and "1" all disable minus, so the button cannot take the count below 1.
                if ("1".equals(bookEditNum) || "".equals(bookEditNum) || "0".equals(bookEditNum)) {
                    BookOrderActivity.this.bookorder_imageView_reduce.setEnabled(false);
                } else {
                    BookOrderActivity.this.bookorder_imageView_reduce.setEnabled(true);
                }
                // Typing "1000" fails this test, so the text is reset to "999". That setText
                // reenters this watcher, which briefly enables plus; back in the outer call, plus
                // is then disabled.
                if (bookEditNum.length() < 4 || "999".equals(bookEditNum)) {
                    BookOrderActivity.this.bookorder_imageView_add.setEnabled(true);
                } else {
                    bookEditNum = "999";
                    BookOrderActivity.this.bookorder_editText_booknum.setText(bookEditNum);
                    BookOrderActivity.this.bookorder_imageView_add.setEnabled(false);
                }
                if (!"".equals(bookEditNum)) {
                    // Unrounded float product, unlike the click handler, which rounds to two
                    // decimals. A unit price of 12.5 with count 3 shows "总价：￥37.5". A non-numeric
                    // count throws here and ends in the catch block.
                    BookOrderActivity.this.bookorder_textView_price.setText("总价：￥"
                            + BookOrderActivity.this.prices * ((float) Integer.parseInt(bookEditNum)));
                    return;
                }
                // An empty count leaves only the prefix, so the label holds no number until digits
                // are entered.
                BookOrderActivity.this.bookorder_textView_price.setText("总价：￥");
            } catch (Exception e) {
                // Any failure in the watcher is reported and printed instead of propagating into
                // the text system.
                CrashTyCatch.sendCrashToWeb(BookOrderActivity.this.getApplicationContext(), e);
                e.printStackTrace();
            }
        }
    };
    // Limits the order message to 30 characters by removing one character before the cursor
    // whenever the text grows past that.
    TextWatcher mTextWatcher1 = new TextWatcher() {
        private int editEnd;
        private int editStart;
        private CharSequence temp;

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.temp = s;
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable s) {
            this.editStart = BookOrderActivity.this.bookorder_editText_bookMessage.getSelectionStart();
            this.editEnd = BookOrderActivity.this.bookorder_editText_bookMessage.getSelectionEnd();
            if (this.temp.length() > 30) {
                // With 31 characters and the cursor at 31, this deletes the range 30 to 31,
                // leaving 30.
                s.delete(this.editStart - 1, this.editEnd);
                // cursor goes back to where the removed character was
                int tempSelection = this.editStart - 1;
                Toast.makeText(BookOrderActivity.this, "请输入少于30个字！", 0).show();
                // This setText fires the watcher again, but the text is then back within the
                // limit, so it does not loop.
                BookOrderActivity.this.bookorder_editText_bookMessage.setText(s);
                BookOrderActivity.this.bookorder_editText_bookMessage.setSelection(tempSelection);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookorder);
        StringUtils.updataScreenOrder(this, 0.92f, 0.48f);
        enterAnim();
        setFinishOnTouchOutside(false);
        // initView must run first: initData attaches listeners to views that initView looks up.
        initView();
        initData();
    }

    private void initData() {
        // The watcher only fires on changes, so the state of the starting text is applied here
        // once by hand.
        if ("1".equals(this.bookorder_editText_booknum.getText().toString().trim())) {
            this.bookorder_imageView_reduce.setEnabled(false);
        }
        this.bookorder_editText_booknum.addTextChangedListener(this.mTextWatcher);
        this.bookorder_editText_bookMessage.addTextChangedListener(this.mTextWatcher1);
    }

    private void initView() {
        this.onePageStoryService = new SaveOnePageStoryService(getApplicationContext());
        this.work_ids = getIntent().getStringExtra("work_ids");
        this.groupId = getIntent().getStringExtra("groupId");
        // Defaults to 0 when the extra is absent; it is only forwarded to the confirmation screen.
        this.studentOrTeacher = getIntent().getIntExtra("studentOrTeacher", 0);
        this.bookorder_editText_name = (EditText) findViewById(R.id.bookorder_editText_name);
        this.bookorder_editText_address = (EditText) findViewById(R.id.bookorder_editText_address);
        this.bookorder_editText_phone = (EditText) findViewById(R.id.bookorder_editText_phone);
        this.bookorder_imageView_A4 = (ImageView) findViewById(R.id.bookorder_imageView_A4);
        this.bookorder_imageView_square = (ImageView) findViewById(R.id.bookorder_imageView_square);
        this.bookorder_textView_bookSize = (TextView) findViewById(R.id.bookorder_textView_bookSize);
        this.bookorder_textView_A4 = (TextView) findViewById(R.id.bookorder_textView_A4);
        this.bookorder_textView_square = (TextView) findViewById(R.id.bookorder_textView_square);
        this.bookorder_imageView_reduce = (ImageView) findViewById(R.id.bookorder_imageView_reduce);
        this.bookorder_imageView_add = (ImageView) findViewById(R.id.bookorder_imageView_add);
        this.bookorder_editText_booknum = (EditText) findViewById(R.id.bookorder_editText_booknum);
        this.bookorder_textView_price = (TextView) findViewById(R.id.bookorder_textView_price);
        this.bookorder_editText_bookMessage = (EditText) findViewById(R.id.bookorder_editText_bookMessage);
        this.bookorder_button_submit = (Button) findViewById(R.id.bookorder_button_submit);
        TextView textView = this.bookorder_textView_price;
        StringBuilder append = new StringBuilder().append("总价：￥");
        // Shows the starting total for one copy; prices is still 0 at this point.
        textView.setText(append.append(this.prices * 1.0f).toString());
        // 8 is View.GONE.
        this.bookorder_textView_bookSize.setVisibility(8);
        // The per-copy price labels are filled only when exactly two options are present;
        // otherwise the layout text stays.
        if (orderTemps.size() == 2) {
            this.bookorder_textView_A4.setText(orderTemps.get(0).pay_price + "/本");
            this.bookorder_textView_square.setText(orderTemps.get(1).pay_price + "/本");
        }
    }

    // Shared click handler for submit, both size buttons and the plus and minus buttons. The count
    // is parsed before the switch, so a non-numeric count sends any click straight to the catch
    // block.
    public void BookOrderClick(View v) {
        float priceM;
        try {
            String num = this.bookorder_editText_booknum.getText().toString().trim();
            int nums = Integer.parseInt(num);
            switch (v.getId()) {
                case R.id.bookorder_button_submit:
                    String name = this.bookorder_editText_name.getText().toString().trim();
                    String address = this.bookorder_editText_address.getText().toString().trim();
                    String phone = this.bookorder_editText_phone.getText().toString().trim();
                    String bookMessage = this.bookorder_editText_bookMessage.getText().toString();
                    String total_price = this.bookorder_textView_price.getText().toString().trim();
                    // Checks run in a fixed order, name, address, phone, phone format, count and
                    // size, and only the first failure shows a toast.
                    if ("".equals(name)) {
                        Toast.makeText(getApplicationContext(), "请输入姓名！", 0).show();
                        return;
                    } else if ("".equals(address)) {
                        Toast.makeText(getApplicationContext(), "请输入地址！", 0).show();
                        return;
                    } else if ("".equals(phone)) {
                        Toast.makeText(getApplicationContext(), "请输入电话！", 0).show();
                        return;
                    } else if (!StringUtils.isMobileNO(phone)) {
                        Toast.makeText(getApplicationContext(), "输入手机号格式不正确！", 0).show();
                        return;
                    } else if ("".equals(num) || "0".equals(num)) {
                        Toast.makeText(getApplicationContext(), "请输入购买数量！", 0).show();
                        return;
                    } else if (this.bookSize == -1) {
                        Toast.makeText(getApplicationContext(), "请输入尺寸！", 0).show();
                        return;
                    } else {
                        Intent intent = new Intent(this, ConfirmBookOrderActivity.class);
                        intent.putExtra("work_ids", this.work_ids);
                        intent.putExtra("goods_id", this.goods_id);
                        intent.putExtra("name", name);
                        intent.putExtra("address", address);
                        intent.putExtra("phone", phone);
                        // The bookSize extra carries the goods id of the chosen option, not the 0
                        // or 1 stored in bookSize.
                        intent.putExtra("bookSize", this.goods_id);
                        intent.putExtra("num", num);
                        // Takes the text after the currency sign in the label, so "总价：￥37.5" sends
                        // "37.5".
                        intent.putExtra("total_price", total_price.split("￥")[1]);
                        intent.putExtra("price", "" + this.prices);
                        intent.putExtra("bookMessage", bookMessage);
                        intent.putExtra("studentOrTeacher", this.studentOrTeacher);
                        intent.putExtra("groupId", this.groupId);
                        startActivityForResult(intent, BOOKORDER_DATA);
                        return;
                    }
                // Selecting A4 swaps the two button backgrounds, records size 0, and takes goods
                // id and unit price from orderTemps index 0.
                case R.id.bookorder_imageView_A4:
                    this.bookorder_imageView_A4.setBackgroundResource(R.drawable.btn_indent_size_4_pressed);
                    this.bookorder_imageView_square.setBackgroundResource(R.drawable.btn_indent_size_dimetric);
                    this.bookSize = 0;
                    this.goods_id = orderTemps.get(0).goods_id;
                    this.prices = Float.parseFloat(orderTemps.get(0).pay_price);
                    BigDecimal b1 = new BigDecimal(this.prices * ((float) nums));
                    // Mode 4 is BigDecimal.ROUND_HALF_UP at two decimals, so a float product such
                    // as 59.699997 is shown as 59.7.
                    priceM = b1.setScale(2, 4).floatValue();
                    this.bookorder_textView_price.setText("总价：￥" + priceM);
                    return;
                case R.id.bookorder_imageView_add:
                    // At 999 the count stays unchanged and plus is disabled. Otherwise the count
                    // rises by one.
                    int nums2 = Integer.parseInt(num);
                    if (nums2 >= 999) {
                        this.bookorder_imageView_add.setEnabled(false);
                    } else {
                        nums2++;
                        this.bookorder_imageView_add.setEnabled(true);
                    }
                    // Setting the text fires the count watcher synchronously; the next line then
                    // writes the same unrounded total again.
                    this.bookorder_editText_booknum.setText(nums2 + "");
                    this.bookorder_textView_price.setText("总价：￥" + (this.prices * ((float) nums2)));
                    if (nums2 != 1) {
                        this.bookorder_imageView_reduce.setEnabled(true);
                        return;
                    }
                    return;
                case R.id.bookorder_imageView_reduce:
                    // Minus is disabled at a count of 1, so this normally yields at least 1. Typed
                    // values above 999 were already clamped by the watcher.
                    int nums3 = Integer.parseInt(num) - 1;
                    if (nums3 >= 999) {
                        this.bookorder_imageView_add.setEnabled(false);
                    } else {
                        this.bookorder_imageView_add.setEnabled(true);
                    }
                    BigDecimal b2 = new BigDecimal(this.prices * ((float) nums3));
                    priceM = b2.setScale(2, 4).floatValue();
                    this.bookorder_editText_booknum.setText(nums3 + "");
                    // Written after setText, so this rounded total replaces the unrounded one the
                    // watcher just set.
                    this.bookorder_textView_price.setText("总价：￥" + priceM);
                    if (nums3 == 1) {
                        this.bookorder_imageView_reduce.setEnabled(false);
                        return;
                    } else {
                        this.bookorder_imageView_reduce.setEnabled(true);
                        return;
                    }
                // Mirror of the A4 case, using orderTemps index 1 and recording size 1.
                case R.id.bookorder_imageView_square:
                    this.bookorder_imageView_A4.setBackgroundResource(R.drawable.btn_indent_size_4);
                    this.bookorder_imageView_square.setBackgroundResource(R.drawable.btn_indent_size_dimetric_pressed);
                    this.bookSize = 1;
                    this.goods_id = orderTemps.get(1).goods_id;
                    this.prices = Float.parseFloat(orderTemps.get(1).pay_price);
                    BigDecimal b3 = new BigDecimal(this.prices * ((float) nums));
                    priceM = b3.setScale(2, 4).floatValue();
                    this.bookorder_textView_price.setText("总价：￥" + priceM);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
            e.printStackTrace();
        }
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. The confirmation screen returning OK closes this form as well, while
        // cancelling returns to it.
        if (requestCode == BOOKORDER_DATA && resultCode == -1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared list so the next opener must supply fresh options before launching
        // this screen.
        orderTemps = null;
    }
}
