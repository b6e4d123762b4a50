/*
 * Plain model pairing an investment style name with its id.
 */
package com.ellatro.model;

public class InvestmentStyle extends base.BaseModel {
   public String name;//名称
   public String investmentStyleId;//投资风格id
}
