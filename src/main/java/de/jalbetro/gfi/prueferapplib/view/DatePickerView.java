/*
 * Keeps an optional date, shows it as a locale short date string, and lets the user pick a new one
 * in a DatePickerDialog or clear it with a second button. All four constructors run init, which
 * inflates the layout and wires both buttons. The dialog reports back through onDateSet on this
 * same object because the view passes itself as the dialog's listener. Picking or clearing a date
 * updates the text and then notifies the listener, while setSelectedDate only updates the text.
 */
package de.jalbetro.gfi.prueferapplib.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.util.StrUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Simple view to select/show/clear a selected date value.
 */
public final class DatePickerView extends LinearLayout implements DatePickerDialog.OnDateSetListener
{

    private ImageButton imageButtonSelectDate;
    private ImageButton imageButtonClearDate;
    private TextView    textViewDate;

    /**
     * Null means no date is selected; updateTextView then shows an empty string.
     */
    private Date                  selectedDate;
    /**
     * Optional; notifyDateChanged does nothing while this is null.
     */
    private IOnDateChangedListener dateChangedListener;

    public interface IOnDateChangedListener
    {
        void onDateChanged(DatePickerView view, Date newDate);
    }

    public DatePickerView(Context context)
    {
        super(context);
        init(null);
    }

    public DatePickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public IOnDateChangedListener getDateChangedListener()
    {
        return dateChangedListener;
    }

    public void setDateChangedListener(IOnDateChangedListener dateChangedListener)
    {
        this.dateChangedListener = dateChangedListener;
    }

    public Date getSelectedDate()
    {
        return selectedDate;
    }

    /**
     * Only refreshes the text and does not call the listener, so the listener hears only about
     * picks and clears made through the buttons.
     */
    public void setSelectedDate(Date selectedDate)
    {
        this.selectedDate = selectedDate;
        updateTextView();
    }

    private void init(AttributeSet attrs)
    {
        this.selectedDate = null;
        this.dateChangedListener = null;

        // Inflate the view
        inflate(getContext(), R.layout.view_datepicker, this);

        // Get the sub views
        textViewDate = findViewById(R.id.textview_date);

        imageButtonSelectDate = findViewById(R.id.button_select_date);
        imageButtonSelectDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectDate();
            }
        });

        imageButtonClearDate = findViewById(R.id.button_clear_date);
        imageButtonClearDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                clearDate();
            }
        });

        // Must run after textViewDate is looked up, since updateTextView writes to it; with
        // selectedDate just set to null it shows an empty string.
        updateTextView();
    }

    /**
     * Opens the dialog at the selected date, or at today when none is set; the chosen date arrives
     * in onDateSet because this view is registered as the dialog's listener.
     */
    private void selectDate()
    {
        Calendar calendar;
        if(selectedDate != null)
        {
            GregorianCalendar selectedCalendar = new GregorianCalendar();
            selectedCalendar.setTime(selectedDate);
            calendar = selectedCalendar;
        } else {
            calendar = Calendar.getInstance();
        }
        int     year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), which is also what DatePickerDialog takes,
        // so the value is passed on unchanged.
        int     month = calendar.get(Calendar.MONTH);
        int     day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog;
        dialog = new DatePickerDialog(this.getContext(),
                this,
                year,
                month,
                day);
        dialog.show();
    }

    /**
     * The listener is called with a null date here, so listeners must accept null.
     */
    private void clearDate()
    {
        this.selectedDate = null;
        updateTextView();
        notifyDateChanged();
    }

    private void updateTextView()
    {
        if(this.selectedDate != null)
        {
            this.textViewDate.setText(StrUtil.toLocaleShortDateString(
                    getContext(),
                    this.selectedDate));
        } else {
            this.textViewDate.setText("");
        }
    }

    private void notifyDateChanged()
    {
        if(this.dateChangedListener != null) {
            this.dateChangedListener.onDateChanged(this, this.selectedDate);
        }
    }

    /**
     * The month from the dialog is zero-based, as the GregorianCalendar constructor expects, so 11
     * means December. That constructor zeroes the time of day, so the stored Date is midnight of
     * the picked day in the default time zone.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        GregorianCalendar newDate = new GregorianCalendar(year, month, dayOfMonth);
        this.selectedDate = newDate.getTime();
        updateTextView();
        notifyDateChanged();
    }
}
