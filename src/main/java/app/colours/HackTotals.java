package app.colours;

import app.core.Client;
import unnamed.HackEntry;
import unnamed.Hackable;

public class HackTotals {
    public static int countHacks() {
        int weight = 0;
        for (HackEntry entry : Client.getSession().hackState.entries) {
            if (entry != null) {
                if (entry.getItem() instanceof Hackable) {
                    weight += entry.weight;
                }
            }
        }
        return weight;
    }
}
