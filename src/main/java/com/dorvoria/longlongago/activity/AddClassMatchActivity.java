/*
 * Dialog-style activity that collects a class name, a headcount and a grade chosen from a
 * six-entry spinner. It then hands them back to the calling activity. Name and headcount must be
 * non-empty; the grade is sent as its one-based position in data_list. The result carries
 * RESULT_OK and the activity finishes.
 */
package com.dorvoria.longlongago.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.SpinnerArrayAdapter;
import com.dorvoria.longlongago.util.StringUtils;

public class AddClassMatchActivity extends MyActivity {
    SpinnerArrayAdapter mSpinnerArrayAdapter;
    private EditText addclass_match_editText_name;
    private EditText addclass_match_editText_num;
    private Spinner addclass_match_spinner_grade;
    /**
     * Order matters: an entry's index plus one is the grade number returned, so reordering this
     * array changes the grades sent back.
     */
    private String[] data_list = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addclass_match);
        StringUtils.updataScreenLogin(this, 0.62f, 0.4f);
        // Touching outside the dialog window does not close it; only a successful submit finishes
        // the activity here.
        setFinishOnTouchOutside(false);
        this.addclass_match_spinner_grade = (Spinner) findViewById(R.id.addclass_match_spinner_grade);
        this.addclass_match_editText_name = (EditText) findViewById(R.id.addclass_match_editText_name);
        this.addclass_match_editText_num = (EditText) findViewById(R.id.addclass_match_editText_num);
        this.mSpinnerArrayAdapter = new SpinnerArrayAdapter(this, this.data_list, R.dimen.x8, R.color.sizenormalcolor);
        this.addclass_match_spinner_grade.setAdapter(this.mSpinnerArrayAdapter);
    }

    public void onAddClassClick(View v) {
        // Stays 1 if the selected text matches no entry, so the result falls back to the first
        // grade.
        int gradeNum = 1;
        String spinnerStr = this.addclass_match_spinner_grade.getSelectedItem().toString().trim();
        int index = 0;
        // Linear search for the selected label; selecting "三年级" stops at index 2 and gives
        // gradeNum 3.
        while (true) {
            if (index >= this.data_list.length) {
                break;
            } else if (this.data_list[index].equals(spinnerStr)) {
                gradeNum = index + 1;
                break;
            } else {
                index++;
            }
        }
        String name = this.addclass_match_editText_name.getText().toString().trim();
        // The headcount is passed on as typed text; it is only checked for emptiness, not parsed.
        String num = this.addclass_match_editText_num.getText().toString().trim();
        // The name is checked before the count, so at most one toast appears per click. The 0
        // argument is Toast.LENGTH_SHORT.
        if (name.isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入班级名称！", 0).show();
            return;
        }
        if (num.isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入班级人数！", 0).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result", "true");
        intent.putExtra("groupName", name);
        // The grade travels as a string, for example "3", not as an int extra.
        intent.putExtra("groupGrade", "" + gradeNum);
        intent.putExtra("groupNum", num);
        // -1 is Activity.RESULT_OK, which the caller checks together with the "result" extra.
        setResult(-1, intent);
        finish();
    }
}
