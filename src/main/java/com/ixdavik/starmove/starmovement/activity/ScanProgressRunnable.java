package com.ixdavik.starmove.starmovement.activity;

class ScanProgressRunnable
        implements Runnable {

    final ScanActivity activity;

    ScanProgressRunnable(final ScanActivity activity) {
        this.activity = activity;

    }

    // Fills the three bars one after another, one step every 50 ms, then opens the report
    @Override
    public void run() {
        // level drives bars two and three and is reset to 0 between them; bar one uses the
        // activity's progressOne field.
        int level = 0;
        this.activity.counterOne = 0;
        // Each loop is 100 steps of 50 ms, so about 5 s per bar and 15 s before message 3.
        while (this.activity.counterOne < 100 && !this.activity.isDestroyed()) {
            try {
                Thread.sleep(50L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Because progressOne is not reset here, bar one continues from that field's current
            // value.
            this.activity.progressOne = this.activity.progressOne + 1;
            this.activity.progressBarOne.setProgress(this.activity.progressOne);
            this.activity.mHandler.sendEmptyMessage(0);
            this.activity.counterOne = this.activity.counterOne + 1;
        }
        this.activity.counterTwo = 0;
        while (this.activity.counterTwo < 100 && !this.activity.isDestroyed()) {
            try {
                Thread.sleep(50L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            level = level + 1;
            this.activity.progressBarTwo.setProgress(level);
            this.activity.mHandler.sendEmptyMessage(1);
            this.activity.counterTwo = this.activity.counterTwo + 1;
        }
        this.activity.counterThree = 0;
        level = 0;
        while (this.activity.counterThree < 100 && !this.activity.isDestroyed()) {
            try {
                Thread.sleep(50L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            level = level + 1;
            this.activity.progressBarThree.setProgress(level);
            this.activity.mHandler.sendEmptyMessage(2);
            this.activity.counterThree = this.activity.counterThree + 1;
        }
        // Sent only after all three loops finish, so the report opens once; after the screen is
        // destroyed the loops end early and ScanHandler ignores this message.
        this.activity.mHandler.sendEmptyMessage(3);
    }
}
