/*
 * Callback receiving the resulting password and IV, a cancel flag, or an error text.
 */
package de.jalbetro.gfi.prueferapplib.security;

public interface IIhkPrueferAppAuthResult {
    void onSuccess(String password,String ciperIV,boolean cancel);
    void onFailed(String errMsg);
}
