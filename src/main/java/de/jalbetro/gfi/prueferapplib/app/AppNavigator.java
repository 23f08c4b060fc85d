/*
 * Starts external activities from a stored Context: a contact-insert screen prefilled from a
 * PrueferKammerData, a chat in a messaging app selected by package name, and the SMS composer. The
 * chat and SMS methods do nothing for a null or empty number, and they turn any failure to start
 * the activity into a log entry and a short toast.
 */
package de.jalbetro.gfi.prueferapplib.app;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.PrueferKammerData;
import de.jalbetro.gfi.prueferapplib.util.StrUtil;

public final class AppNavigator {

    private final Context context;


    public AppNavigator(Context context) {
        this.context = context;
    }

    /**
     * Prefills the contact editor. The first and last names are joined with a space, the mobile
     * number goes in as the primary mobile phone and the landline as a secondary home phone.
     * Exceptions from startActivity propagate to the caller here.
     */
    public void openContacts(PrueferKammerData data) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, StrUtil.join(" ", data.getVorname(), data.getNachname()));
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, data.getMobil());
        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, data.getFestnetz());
        intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_HOME);
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, data.getEmail());
        context.startActivity(intent);
    }

    public void openWhatsApp(String telefon) {

        if (!TextUtils.isEmpty(telefon)) {
            try {
                // replace removes every plus sign, not only a leading one, before the number is
                // used in the jid extra.
                telefon = telefon.replace("+", "");
                Intent whatsappIntent = new Intent(Intent.ACTION_MAIN);
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "");
                whatsappIntent.putExtra("jid", telefon + "@s.whatsapp.net");  //phone number without "+" prefix
                whatsappIntent.setPackage("com.whatsapp");
                context.startActivity(whatsappIntent);
            } catch (Exception e) {
                Log.e("IhkPrueferApp", "Open WhatsApp", e);
                Toast.makeText(context, context.getResources().getString(R.string.pruefer_error_whatsapp_notfound), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void openSms(String telefon) {
        if (!TextUtils.isEmpty(telefon)) {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.putExtra("address", telefon);
                context.startActivity(sendIntent);
            } catch (Exception e) {
                Log.e("IhkPrueferApp", "Open SMS", e);
                Toast.makeText(context, context.getResources().getString(R.string.pruefer_error_sms_notfound), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
