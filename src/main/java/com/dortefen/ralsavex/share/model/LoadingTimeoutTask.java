package com.dortefen.ralsavex.share.model;

class LoadingTimeoutTask implements Runnable {

    final ImageLoader owner;

    LoadingTimeoutTask(ImageLoader owner) {
        this.owner = owner;

    }

    @Override
    public void run() {
        try {
            // The clock starts when this thread runs. It polls every 200 ms.
            owner.startTime = System.currentTimeMillis();
            while (System.currentTimeMillis() - owner.startTime < owner.timeout && owner.loading) {
                Thread.sleep(200);
            }
            // Still loading at the deadline means timeout: report failure, then close unfinished
            // sources. The subscribers clear loading under the same lock.
            synchronized (owner) {
                if (owner.loading) {
                    owner.loading = false;
                    if (owner.listener != null) {
                        owner.listener.onLoadingFailed();
                    }
                    owner.cancel();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
