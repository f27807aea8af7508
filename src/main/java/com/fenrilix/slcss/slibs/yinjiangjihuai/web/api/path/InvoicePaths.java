/*
 * Builds tax-payer and invoice paths from the private inv prefix, so every value has the form
 * inv/action/; custom tax payers have their own add, update, delete and list paths beside the
 * ship-level lookups.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class InvoicePaths
{
    private static final String INVOICE = "inv";
    
    /**
     * Resolves to inv/getShipTaxPayers/.
     */
    public static final String GET_SHIP_TAX_PAYERS = INVOICE + "/getShipTaxPayers/";
    public static final String GET_SHIP_DEFAULT_TAX_PAYER = INVOICE + "/getShipDefaultTaxPayer/";
    public static final String ADD_CUSTOM_TAX_PAYER = INVOICE + "/addCustomTaxPayer/";
    public static final String UPDATE_CUSTOM_TAX_PAYER = INVOICE + "/updateCustomTaxPayer/";
    public static final String DELETE_CUSTOM_TAX_PAYER = INVOICE + "/deleteCustomTaxPayer/";
    public static final String GET_CUSTOM_TAX_PAYERS = INVOICE + "/getCustomTaxPayers/";
    public static final String GET_INVOICES = INVOICE + "/getInvoices/";
}
