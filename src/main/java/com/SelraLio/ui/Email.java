/*
 * Screen whose send button hands the subject and message fields to a mail app. onCreate binds both
 * fields before the click listener can run. sendEmail reads their current text on each press and
 * builds an ACTION_SEND intent with a fixed recipient.
 */
package com.SelraLio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.SelraLio.R;

/**
 * Lets the user write to the developer and sends it through a mail app.
 */
public class Email extends AppCompatActivity {
    public EditText subjectField;
    public EditText messageField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email);
        subjectField = findViewById(R.id.email_subject);
        messageField = findViewById(R.id.email_message);
        findViewById(R.id.email_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
    }

    public void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subjectField.getText().toString());
        emailIntent.putExtra(Intent.EXTRA_TEXT, messageField.getText().toString());
        // The message/rfc822 type asks for apps that handle email messages.
        emailIntent.setType("message/rfc822");
        // The chooser makes the user pick an app each time instead of falling back to a default.
        startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
    }
}
