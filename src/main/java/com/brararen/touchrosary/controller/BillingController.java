/*
 * Keeps one shared instance that connects the in-app billing callbacks to an IabHelper and
 * Activity given through the setters. Both setters must run before purchaseTest or
 * queryInventoryAndConsume, because those methods call straight into the helper and the activity.
 * queryInventoryAndConsume starts an asynchronous inventory query. If that query succeeds and the
 * inventory holds a purchase of the configured SKU, the controller asks the helper to consume it,
 * and the result arrives in onConsumeFinished. A failed purchase is logged and shown to the user
 * as a toast.
 */
package com.brararen.touchrosary.controller;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.brararen.touchrosary.billing.util.IabHelper;
import com.brararen.touchrosary.billing.util.IabResult;
import com.brararen.touchrosary.billing.util.Inventory;
import com.brararen.touchrosary.billing.util.Purchase;
import com.brararen.touchrosary.model.SettingsModel;

public class BillingController implements IabHelper.OnIabPurchaseFinishedListener,IabHelper.QueryInventoryFinishedListener,IabHelper.OnConsumeFinishedListener {
    
    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance hands
     * the same object to every caller.
     */
    private static BillingController instance = new BillingController();
    private Activity activity;
    private IabHelper iabHelper;
    /**
     * Set only by a successful inventory query; it stays null until then.
     */
    private Inventory inventory;
    
    // SKU of the test premium upgrade
    private final String TEST_PURCHASED_SKU = "premium_upgrade_099_1";
    
    private BillingController(){
        
    }
    
    public void setActivity(Activity activity){
        this.activity = activity;
    }
    
    public void setIabHelper(IabHelper iabHelper){
        this.iabHelper = iabHelper;
    }
    
    public static BillingController getInstance(){
        return instance;
    }
    
    public void purchaseTest(){
        String payload = "bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ";
        int RC_REQUEST = 10001; // request code for the purchase flow
        // Passing this controller as the listener sends the outcome of the flow to
        // onIabPurchaseFinished.
        iabHelper.launchPurchaseFlow(activity, TEST_PURCHASED_SKU, RC_REQUEST, 
                this, payload);
    }
    
    public void queryInventoryAndConsume(){
        // The result comes back to onQueryInventoryFinished, which may go on to start a consume.
        iabHelper.queryInventoryAsync(this);
    }
    
    public void queryInventory(){
        
    }
    
    public void consume(){
        
    }
 // See if the test purchase was consumed successfully
    public void onConsumeFinished(Purchase purchase, IabResult result){

        if (result.isSuccess()){
            
        }
        else{
            
        }

    }
    
    // Update the inventory after querying
    public void onQueryInventoryFinished(IabResult result, Inventory inv){
      
        // On failure the stored inventory is left unchanged and nothing is consumed.
        if (result.isFailure()){
            return;
        }
        else {
            inventory = inv;

            // Check if the premium upgrade has been purchased
            boolean isPremium = inventory.hasPurchase(TEST_PURCHASED_SKU);
            // This controller is again the listener, so the consume result lands in
            // onConsumeFinished.
            if (isPremium){
                // Consume the premium upgrade
                iabHelper.consumeAsync(inventory.getPurchase(TEST_PURCHASED_SKU), this);
            }
            
        }    

    }
    
    public void onIabPurchaseFinished(IabResult result, 
            Purchase info){
       if (result.isFailure()){
           Log.d("BillingContoller", "Error purchasing: " + result);
           // The toast uses the activity from setActivity as its context, so that activity has to
           // be set before a purchase is launched.
           Toast.makeText(activity, "Error upgrading. " + result.getMessage(), Toast.LENGTH_LONG).show();
       }
       else if (info.getSku().equals(TEST_PURCHASED_SKU)){
           
       }
    }
    
    private boolean checkUpgradeSetting(){
        String upgradeSettingValue = SettingsModel.getInstance().getValue("upgrade_premium");
        upgradeSettingValue.equals("PURCHASED");
        return false;
    }
    
    
}
