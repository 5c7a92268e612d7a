/*
 * Shows the update prompt as a custom dialog and runs the download from its confirm button. The
 * dialog is built on the proxy's context and is not shown at all when that context is a finishing
 * activity. Tapping confirm starts the download through the same proxy and turns the button into a
 * progress display until onDone.
 */
package com.quanolix.base.utils.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanolix.base.R;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import java.io.File;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 版本更新提示框：显示新版本号和更新内容，"立即更新"开始下载并显示进度；强制更新时不可关闭，也没有"以后再说"。
 */
public class CustomUpdatePrompter implements IUpdatePrompter {

    @Override
    public void showPrompt(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        Context context = updateProxy.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_update, null);
        ((TextView) view.findViewById(R.id.tv_update_title)).setText("发现新版本：" + updateEntity.getVersionName());
        ((TextView) view.findViewById(R.id.tv_update_content)).setText(updateEntity.getUpdateContent());
        TextView later = view.findViewById(R.id.tv_update_later);
        later.setVisibility(updateEntity.isForce() ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dialog.dismiss());
        final TextView confirm = view.findViewById(R.id.tv_update_confirm);
        confirm.setOnClickListener(v -> {
            // Disabled first, so a second tap cannot start another download while one is running.
            confirm.setEnabled(false);
            confirm.setText("正在下载…");
            updateProxy.startDownload(updateEntity, new IUpdateProxy.DownloadListener() {
                @Override
                public void onProgress(int percent) {
                    confirm.setText("正在下载 " + percent + "%");
                }

                @Override
                public void onDone(File file, Throwable error) {
                    // Re-enabled on both outcomes: after an error it becomes a retry button, and
                    // after success a forced update leaves the dialog up with the button ready
                    // again.
                    confirm.setEnabled(true);
                    if (error != null) {
                        confirm.setText("重新下载");
                        ToastUtils.showShort("下载失败，请重试");
                    } else {
                        confirm.setText("立即更新");
                        if (!updateEntity.isForce()) {
                            dialog.dismiss();
                        }
                    }
                }
            });
        });
        dialog.setContentView(view);
        // The back key cancels only an optional update; touching outside never closes the dialog.
        dialog.setCancelable(!updateEntity.isForce());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The width is set to 85% of the screen after show(): 918 px on a 1080 px screen.
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
