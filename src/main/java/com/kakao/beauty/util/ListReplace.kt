package com.kakao.beauty.util

/**
 * 기존 iterable 이터레이블을 변환하여 특정 인덱스의 요소를 새로운 요소 [elem] 으로 대체, 새로운 컬레션을 반환합니다
 * @param index 대체될 요소의 인덱스
 * @param elem 새로운 값
 * @return 해당 인덱스 요소가 새로운 값으로 교체된 List
 */
fun <E> Iterable<E>.replaceAt(index: Int, elem: E): List<E> =
    mapIndexed { i, old ->
        if (i == index) elem else old
    }
