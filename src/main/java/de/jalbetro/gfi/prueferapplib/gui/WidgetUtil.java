package de.jalbetro.gfi.prueferapplib.gui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.util.Linkify;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.consts.AufgabeStatus;

/**
 * Static helpers for dialogs, toasts, links and widgets created in code.
 */
public final class WidgetUtil {

    public interface IOnDialogOkCancel {
        void onOk();
        void onCancel();
    }

    //---------------------------------------------------------------------------------------------

    /** Zeigt einen Dialog mit OK und Abbrechen an */
    public static void showOkCancelDialog(Context context, @StringRes int msgResId, final IOnDialogOkCancel onDialogOkCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msgResId);
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onDialogOkCancel.onOk();
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onDialogOkCancel.onCancel();
            }
        });
        builder.show();
    }

    /**
     * Asks only while the boolean preference prefKey is on (default true). Otherwise onOk is
     * called at once, before this method returns.
     */
    public static void showOkCancelQueryDialog(Context context, @StringRes int msgResId, String prefKey, IOnDialogOkCancel onDialogOkCancel) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(prefKey, true)) {
            showOkCancelDialog(context, msgResId, onDialogOkCancel);
        } else {
            onDialogOkCancel.onOk();
        }
    }

    /** Zeigt einen Hinweis mit OK an */
    public static void showInfoDialog(Context context, @StringRes int msgResId) {
        showInfoDialog(context, context.getString(msgResId));
    }

    /** Zeigt einen Hinweis mit OK an */
    public static void showInfoDialog(Context context, String msg) {
        showAlertDialog(context, msg, null);
    }

    /** OK calls the listener when one is given. */
    public static void showAlertDialog(Context context, @StringRes int msgResId, DialogInterface.OnClickListener onClickListener) {
        showAlertDialog(context, context.getString(msgResId), onClickListener);
    }

    /**
     * OK calls the listener when one is given. The dialog cannot be cancelled, so OK is the only
     * way to close it and callers can rely on the listener.
     */
    public static void showAlertDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.dialog_ok, onClickListener);
        builder.show();
    }

    /** Zeigt eine Fehlermeldung als Toast an */
    public static void showToastErrorMessage(Context context, String msg, boolean longDuration) {
        Toast.makeText(context, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Teilt den Text ueber die Auswahl der installierten Apps */
    public static void shareMessage(String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /** Example: 12dp at density 2.0 gives 24px. */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** Erzeugt ein Textfeld mit dem Style */
    public static TextView createTextView(Context context, String text, int styleResId) {
        final TextView textView = new TextView(new ContextThemeWrapper(context, styleResId));
        textView.setText(text);
        return textView;
    }

    /**
     * The colour of a ColorDrawable background, else the default colour of the background tint,
     * else transparent.
     */
    public static int getBackColor(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
        ColorStateList tint = view.getBackgroundTintList();
        return tint != null ? tint.getDefaultColor() : Color.TRANSPARENT;
    }

    /**
     * Image, tint and content description from the AufgabeStatus. A reopenable task shows the
     * local icon. Does nothing when the button or the item is null.
     */
    public static void setImageButtonPunkteStatus(ImageButton imageButton, AufgabeFelderItem aufgabeFelderItem) {
        if (imageButton == null || aufgabeFelderItem == null) {
            return;
        }
        AufgabeStatus aufgabeStatus = aufgabeFelderItem.getAufgabeStatus();
        Context context = imageButton.getContext();
        imageButton.setImageResource(aufgabeStatus.getImageResourceId(aufgabeFelderItem.isAufschliessbar()));
        imageButton.setColorFilter(ContextCompat.getColor(context, aufgabeStatus.getColorResourceId()));
        imageButton.setContentDescription(context.getString(aufgabeStatus.getContentDescriptionResourceId()));
    }

    /** Optionales Aktualisieren: a null button is skipped. */
    public static void updateImageButtonPunkteStatus(ImageButton imageButton, AufgabeFelderItem aufgabeFelderItem) {
        setImageButtonPunkteStatus(imageButton, aufgabeFelderItem);
    }

    /** Macht Telefonnummern anklickbar */
    public static void addPhoneLink(TextView textView) {
        Linkify.addLinks(textView, Linkify.PHONE_NUMBERS);
    }

    /** Only the link look; the caller handles the click. */
    public static void addCustomLink(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setTextColor(textView.getLinkTextColors());
    }

}
