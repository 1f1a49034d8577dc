package de.zenrarix.module.shared.vu;

/**
 * Country configuration ("Vertriebsunternehmen"). Minimal form with the members the PIM client
 * reads; the subclasses VU_xx stand for the countries VUHandler picks from.
 */
public abstract class VU {

    public boolean showConnect = true;
    public boolean showPrices = true;
    protected Currency currency = new Currency(true, true);

    public Currency getCurrency() {
        return currency;
    }

    /**
     * withPrice: prices are shown at all; salesPrice: event (sales) prices apply.
     */
    public static class Currency {
        private final boolean withPrice;
        private final boolean salesPrice;

        public Currency(boolean withPrice, boolean salesPrice) {
            this.withPrice = withPrice;
            this.salesPrice = salesPrice;
        }

        public boolean getWithPrice() {
            return withPrice;
        }

        public boolean getSalesPrice() {
            return salesPrice;
        }
    }
}
