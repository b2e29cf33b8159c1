/*
 * Groups fixed Swarm identifiers as constants in nested classes, so game code can refer to
 * achievements, the leaderboard and app credentials by name; BreakerBlitz.onCreate reads the App
 * pair to connect to Swarm as a guest.
 */
package com.talritia.BreakerBlitz.google.freewithads;

public class SwarmConsts {

    /**
     * The IDs do not follow the order of their names, so look each one up rather than working it
     * out from another.
     */
    public static class Achievement {

        public static final int START_ID = 8600;
        public static final int _15_LEVELS_ID = 8766;
        public static final int _100_LEVELS_ID = 8787;
        public static final int _150_LEVELS_ID = 8802;
        public static final int _200_LEVELS_ID = 8808;
        
        public static final int _100000_ID = 8757;
        public static final int _300000_ID = 8763;
        public static final int _1000000_ID = 8778;
        public static final int _3000000_ID = 8784;
        public static final int _10000000_ID = 8790;
        public static final int _25000000_ID = 8793;
        public static final int _50000000_ID = 8796;
        public static final int _100000000_ID = 8799;
        public static final int _100_BONUS_ID = 8772;
        
        
    }

    /**
     * APP_ID and APP_AUTH are passed together to Platform.SocialSystem_SwarmConnectWithGuest when
     * the activity is created.
     */
    public static class App {

        public static final int APP_ID = 0;
        public static final String APP_AUTH = "YOUR_SWARM_APP_AUTH";
    }

    public static class Leaderboard {

        public static final int RECORDS_ID = 5368;
    }

    public static class StoreCategory {

    }

    public static class StoreItem {
    }
    
    public static class StoreItemListing {
        
    }
}
