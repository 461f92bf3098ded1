/*
 * Holds one day's slot for a pinned order, with a half-day price and an all-day price. Selecting
 * one option clears the other, and price and information always follow the current selection. h, a
 * and allDate must be set before setHalfDay(1) or setAllDay(1) is called, because those calls copy
 * them.
 */
package com.miretia.xiaoer_public.function_package.stick;

public class OrderStickBean
{
    private int halfDay;
    private int allDay;
    private Double price = 0.0;
    private String information;
    private String allDate;

    public Double getH()
    {
        return h;
    }

    public void setH(Double h)
    {
        this.h = h;
    }

    public Double getA()
    {
        return a;
    }

    public void setA(Double a)
    {
        this.a = a;
    }

    /**
     * The half-day price, copied into price when the half-day option is selected.
     */
    private Double h;    //half-day price
    /**
     * The all-day price, copied into price when the all-day option is selected.
     */
    private Double a;    //all-day price
    private String date;
    private String week;

    public String getInformation()
    {
        return information;
    }

    public Double getPrice()
    {
        return price;
    }

    public void setAllDate(String allDate)
    {
        this.allDate = allDate;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getWeek()
    {
        return week;
    }

    public void setWeek(String week)
    {
        this.week = week;
    }

    public int getAllDay()
    {
        return allDay;
    }

    public String getAllDate()
    {
        return allDate;
    }

    public void setInformation(String information)
    {
        this.information = information;
    }

    public void setPrice(Double price)
    {
        this.price = price;
    }

    /**
     * Example: with a = 50.0 and allDate "D", setAllDay(1) leaves halfDay at 0, price at 50.0 and
     * information as "D|all". setAllDay(0) resets price to 0.0 and information to an empty string.
     */
    public void setAllDay(int allDay)
    {
        this.allDay = allDay;
        if (allDay == 1)
        {
            // This call clears price and information, so both are assigned after it; reversing the
            // order would leave them empty.
            setHalfDay(0);
            price = a;
            information = allDate + "|all";
        } else
        {
            price = 0.0;
            information = "";
        }
    }

    public int getHalfDay()
    {
        return halfDay;
    }

    public void setHalfDay(int halfDay)
    {
        this.halfDay = halfDay;
        if (halfDay == 1)
        {
            // Same ordering as in setAllDay: the call clears price and information, then the
            // half-day values are written. Example: with h = 30.0, price becomes 30.0 and
            // information becomes allDate followed by "|half".
            setAllDay(0);
            price = h;
            information = allDate + "|half";
        } else
        {
            price = 0.0;
            information = "";
        }
    }
}
