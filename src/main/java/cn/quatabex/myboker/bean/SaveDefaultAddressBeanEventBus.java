/*
 * Carries the chosen default address as plain text from the screen that picks it to whoever
 * receives the event.
 */
package cn.quatabex.myboker.bean;

/**
 * Event with the chosen default address.
 */
public class SaveDefaultAddressBeanEventBus {

    private String defaultAddress;

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    /**
     * When no address was set, the output reads defaultAddress='null'.
     */
    @Override
    public String toString() {
        return "SaveDefaultAddressBeanEventBus{" +
                "defaultAddress='" + defaultAddress + '\'' +
                '}';
    }
}
