/*
 * Holds process-wide mutable values as static fields, so any class can set and read them without
 * passing objects around. They start as empty strings, zero or false and are lost whenever the
 * process ends.
 */
package com.jaltavel.smart_postalcalculator;

public class RunTimeData {

    public static String r_plan_name = "";
    public static int r_plan_number = 0 ;

    public static String r_postal_custName = "";
    public static int r_postal_custAge = 0 ;
    public static Long r_postal_sa = 0L;
    public static int r_postal_term = 0;
    public static int r_postal_mat_Age = 0;
    public static String r_postal_suffix = "";
    public static int r_postal_suffixPosition = 0;

    public static int r_postal_jl_Age = 0;
    public static boolean r_postal_conversionOpt = false;
    public static String r_postal_scheme ="";

    public static String r_version = "";
    public static String r_formCategoryName = "";
    public static int r_formCategoryID = 0;
    public static int r_formCount = 0;
    public static boolean r_removeBranding = false;

}
