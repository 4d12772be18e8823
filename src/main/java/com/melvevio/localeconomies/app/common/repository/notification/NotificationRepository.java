/*
 * Holds the account's server notifications and keeps them in step with the backend. Local state
 * lives in NotificationStorage; setting, adding, streaming and taking the next notification pass
 * straight through to it. retrieveNewNotification fetches unread notifications through the Rx
 * accounts service and replaces the stored list. markNotificationRead updates storage first and
 * then tells the server through the callback-based accounts service. The class is a singleton
 * within its Dagger scope, so everything injected from that scope shares one storage through it.
 */
package com.melvevio.localeconomies.app.common.repository.notification;

import com.melvevio.localeconomies.app.common.network.ColuCallback;
import com.melvevio.localeconomies.app.common.network.NonNullableHashMap;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.notification.NotificationStorage;
import com.melvevio.localeconomies.app.common.utils.NetworkUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class NotificationRepository {

  /**
   * Callback-style service, used only for the read receipt in markNotificationRead; fetching goes
   * through the Rx service.
   */
  private final AccountsService mAccountsService;
  private final NotificationStorage mNotificationStorage;
  private final AccountsRxService mAccountsRxService;

  @Inject
  NotificationRepository(AccountsService accountsService, NotificationStorage notificationStorage, AccountsRxService accountsRxService) {
    mAccountsService = accountsService;
    mNotificationStorage = notificationStorage;
    mAccountsRxService = accountsRxService;
  }

  public void setNotifications(List<ServerNotification> notificationList) {
    mNotificationStorage.setNotifications(notificationList);
  }

  public boolean addNotification(ServerNotification notification) {
    return mNotificationStorage.addNotification(notification);
  }

  public Flowable<ServerNotification> getNotificationFlowable() {
    return mNotificationStorage.getNotificationFlowable();
  }

  public Observable<Boolean> retrieveNewNotification(String accountId) {
    NonNullableHashMap<String, String> notificationFilters = new NonNullableHashMap<>();
    // The only filter is read=false, so the request asks for unread notifications; NetworkUtil
    // encodes the map into the filters string passed to the service.
    notificationFilters.put("read", String.valueOf(false));
    String filters = NetworkUtil.buildEncodedFilters(notificationFilters);
    return mAccountsRxService.getRxNotifications(accountId, filters).flatMap(notificationResponse -> {
      List<ServerNotification> notificationList = notificationResponse.getData();
      // Null data leaves the stored list untouched, yet the stream still emits true, so
      // subscribers cannot tell a refresh from a skip. Request errors reach subscribers as an
      // error signal instead.
      if (notificationList != null) {
        setNotifications(notificationList);
        return Observable.just(true);
      }
      return Observable.just(true);
    });
  }

  public boolean markNotificationRead(String notificationId, String accountId) {
    // The request is sent only when storage returns true; otherwise the method returns false and
    // makes no network call.
    if (mNotificationStorage.markNotificationRead(notificationId)) {
      mAccountsService.markNotificationRead(accountId, notificationId).enqueue(new ColuCallback<ColuResponse<String>>() {
        @Override
        public void onResponseSuccess(Call<ColuResponse<String>> call, Response<ColuResponse<String>> response) {

        }

        @Override
        public void onResponseFailure(Call<ColuResponse<String>> call, Response<ColuResponse<String>> response, Throwable t) {

        }
      });
      // Returns true as soon as the request is queued. Both callbacks are empty, so the request's
      // outcome changes neither local state nor the return value.
      return true;
    } else {
      return false;
    }
  }

  public ServerNotification getNextNotification() {
    return mNotificationStorage.getNextNotification();
  }
}
