/*
 * LitePal-stored work record for one date. It holds separate month and year ints, two int category
 * codes, remarks, four hourly floats and five salary floats. Every method is a plain getter or
 * setter. Nothing here computes or cross-checks values, so the date string, month and year can
 * disagree, and the total need not equal the sum of the parts. The category codes and float units
 * are not defined in this class.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class RecordModel extends LitePalSupport implements Serializable {

    private long id;
    /**
     * Kept apart from `month` and `year`, and nothing syncs them. Setting only the date leaves
     * `month` and `year` at 0.
     */
    private String date;
    /**
     * No range is enforced, so 0, 13 or negative values are stored as given.
     */
    private int month;
    private int year;
    private int classType;
    private int type;
    private String remarks;
    /**
     * The only non-zero default: a new record saved without `setNormalHourly` stores 8, not 0.
     */
    private float normalHourly = 8f;
    private float overtimeHourly = 0f;
    private float weekendHourly = 0f;
    private float holidayHourly = 0f;
    /**
     * Only stored, never derived. If normal is 100 and overtime is 50, the total stays 0 until
     * `setTotalSalary(150)` is called, and changing a part later does not update it.
     */
    private float totalSalary = 0f;
    private float normalSalary = 0f;
    private float overtimeSalary = 0f;
    private float weekendSalary = 0f;
    /**
     * It has no initializer but still starts at 0f as a field default, the same as the other
     * salaries.
     */
    private float holidaySalary;


    public int getClassType() {
        return classType;
    }

    public String getDate() {
        return date;
    }

    public float getHolidayHourly() {
        return holidayHourly;
    }

    public float getHolidaySalary() {
        return holidaySalary;
    }

    public long getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public float getNormalHourly() {
        return normalHourly;
    }

    public float getNormalSalary() {
        return normalSalary;
    }

    public float getOvertimeHourly() {
        return overtimeHourly;
    }

    public float getOvertimeSalary() {
        return overtimeSalary;
    }

    public String getRemarks() {
        return remarks;
    }

    public float getTotalSalary() {
        return totalSalary;
    }

    public int getType() {
        return type;
    }

    public float getWeekendHourly() {
        return weekendHourly;
    }

    public float getWeekendSalary() {
        return weekendSalary;
    }

    public int getYear() {
        return year;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHolidayHourly(float holidayHourly) {
        this.holidayHourly = holidayHourly;
    }

    public void setHolidaySalary(float holidaySalary) {
        this.holidaySalary = holidaySalary;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNormalHourly(float normalHourly) {
        this.normalHourly = normalHourly;
    }

    public void setNormalSalary(float normalSalary) {
        this.normalSalary = normalSalary;
    }

    public void setOvertimeHourly(float overtimeHourly) {
        this.overtimeHourly = overtimeHourly;
    }

    public void setOvertimeSalary(float overtimeSalary) {
        this.overtimeSalary = overtimeSalary;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTotalSalary(float totalSalary) {
        this.totalSalary = totalSalary;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeekendHourly(float weekendHourly) {
        this.weekendHourly = weekendHourly;
    }

    public void setWeekendSalary(float weekendSalary) {
        this.weekendSalary = weekendSalary;
    }

    public void setYear(int year) {
        this.year = year;
    }






}
